package unnamed

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * The direct download of a content-id file from the node's gateway (<gateway>/ipfs/<content_id>):
 * ranged GETs of up to 1 MiB, each answered 206 with exactly the requested bytes, written to
 * [target] with progress after every piece.
 */
class StreamUploadTask(
    val file: DriveObject,
    val client: NodeStorageClient,
    val callback: suspend (Long, Long) -> Unit,
    val target: File,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val url = client.buildIpfsUrl(file)
        val fileLength = file.plaintextSize
        check(fileLength >= 0L)
        callback(0L, fileLength)
        target.outputStream().use { stream ->
            var read = 0L
            while (read < fileLength) {
                coroutineContext.ensureActive()
                val length = minOf(1_048_576L, fileLength - read)
                val range = ByteRange(read, read + length - 1L)
                val chunk = RpcClient.send(
                    urlString = url,
                    headers = mapOf("Range" to "bytes=" + range.start + "-" + range.end),
                    method = "GET",
                    range = range,
                ) as ByteArray
                stream.write(chunk)
                read += chunk.size.toLong()
                callback(read, fileLength)
            }
        }
    }
}
