package unnamed

import java.nio.channels.FileChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * A local file read in chunks for sending: [source] is its open channel, [reader] reads one chunk of it, and every
 * chunk read runs in [scope] (ChunkReadTask: at most 1 MiB at an offset, given up after 60 seconds).
 */
class ChunkUpload(
    @JvmField val source: FileChannel,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val reader = ChunkFileReader()

    /** The chunk at [offset]: min(1 MiB, the bytes left), read in [scope] within 60 seconds. */
    suspend fun readChunkAt(offset: Long): ByteArray {
        @Suppress("UNCHECKED_CAST")
        val task = ChunkReadTask(this, offset, null, 2) as suspend CoroutineScope.() -> Any?
        return coroutineScope { task() } as ByteArray
    }
}
