/*
 * Fetches a byte range through the web API using an HTTP Range header.
 */
package unnamed

import java.util.Collections

public suspend fun RangeDownloadTask(
    url: String,
    offset: Long,
    length: Int,
    scope: NodeStorageClient,
): Any? {
    // Range ends are inclusive, so offset 100 with length 10 requests bytes=100-109.
    val lastByte: Long = (offset + length.toLong()) - 1L
    val headers: Map<String, String> = Collections.singletonMap("Range", "bytes=" + offset + "-" + lastByte)
    val range: ByteRange = ByteRange(offset, lastByte)
    val handler: BootstrapContinuation = BootstrapContinuation(scope, null, 0)
    return RpcClient.instance.callWebApi(url, headers = headers, expectedLength = length, range = range, handler = handler)
}
