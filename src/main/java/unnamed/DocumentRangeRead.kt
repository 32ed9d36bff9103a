package unnamed

import kotlin.coroutines.Continuation

/**
 * One window of a read-only document for the proxy file callback: up to 65536 bytes from offset,
 * fewer at the end of the file.
 */
class DocumentRangeRead(
    private val client: NodeStorageClient,
    private val file: DriveObject,
    private val offset: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val length = minOf(65536L, file.getPlaintextSize() - offset).toInt()
        return client.readFileBytes(file, offset, length)
    }
}
