package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The load of one chunk of streamed content (CachedVideoDataSource.getChunk; the ByteCache body of DeferredAction
 * kind 5): the chunk's bytes are read on the IO dispatcher, at most chunkSize from chunkStart and never past the
 * content's size, then kept in the chunk cache, which holds at most 8 chunks (the least recently read goes
 * first). Whatever the outcome, the chunk is no longer pending.
 */
class VideoChunkLoad(
    private val source: CachedVideoDataSource,
    private val chunkStart: Long,
) : suspend (CoroutineScope) -> ByteArray {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        try {
            val length = minOf(source.chunkSize, source.size - chunkStart).toInt()
            val read = source.videoSource as suspend (Long, Int) -> ByteArray
            val bytes = withContext(Dispatchers.IO) { read(chunkStart, length) }
            synchronized(source.lock) {
                // Once the source is closed, the bytes are still returned but no longer kept.
                if (!source.closed) {
                    val cache = source.chunkCache as MutableMap<Long, ByteArray>
                    cache[chunkStart] = bytes
                    while (cache.size > 8) {
                        cache.remove(cache.keys.first())
                    }
                }
            }
            return bytes
        } finally {
            synchronized(source.lock) {
                source.pendingChunks.remove(chunkStart)
            }
        }
    }
}
