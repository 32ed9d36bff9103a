package unnamed

import java.io.File
import kotlinx.coroutines.channels.SendChannel

/**
 * Writes item's content from the node into file (size bytes), sending the bytes written so far to progress; a
 * failure leaves no partial file (NodeStorageClient.downloadToFile).
 */
class CacheFileWriter(
    private val client: NodeStorageClient,
    private val item: DriveObject,
    private val file: File,
    private val size: Long,
    private val progress: SendChannel<Long>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        client.downloadToFile(item, file) { done, _ -> progress.trySend(minOf(done, size)) }
        return Unit
    }
}
