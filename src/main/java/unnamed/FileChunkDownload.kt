/*
 * Reads one chunk of a file, starting at offset and bounded by requestedCount, 4 MiB and the bytes
 * left. With networkShare set, the chunk comes base64-encoded from a read call. Otherwise it comes
 * from an HTTP Range request on the preview URL, preceded by share_open when a token exists. A
 * mismatch either reports and returns null or throws from check. A returned array always holds
 * exactly the computed length.
 */
package unnamed

import android.util.Base64
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun SharedPreviewCache.fetchChunk(
    scope: CoroutineScope,
    fileSource: DriveObject,
    offset: Long,
    requestedCount: Int
): ByteArray? {
    require(
        offset >= 0L &&
        offset < fileSource.getPlaintextSize() &&
        requestedCount > 0
    )
    // Example: for a 10 MiB file, offset 8 MiB and 5 MiB requested, this is min(5 MiB, min(4 MiB,
    // 2 MiB)) = 2 MiB.
    val chunkLength = minOf(
        requestedCount.toLong(),
        minOf(
            4L * 1024L * 1024L,
            fileSource.getPlaintextSize() - offset
        )
    ).toInt()
    if (networkShare) {
        val response = callNetworkShare(
            "read",
            mapOf(
                "path" to fileSource.getPath(),
                "version" to fileSource.getContentId(),
                "offset" to offset.toString(),
                "count" to chunkLength.toString()
            )
        )
        val bytes = Base64.decode(response.getString("data"), Base64.DEFAULT)
        // A different size means the file changed since it was listed, and a short reply would
        // leave gaps, so neither is returned.
        if (response.optLong("size") != fileSource.getPlaintextSize() || bytes.size != chunkLength) {
            Checks.report(
                MessageFormatter.format(
                    "The file changed. Refresh the folder and download again."
                )
            )
            return null
        }
        return bytes
    }
    if (token.isNotEmpty()) {
        RpcClient.fetchNodeInfo(
            baseUrl,
            "share_open",
            mapOf(
                "token" to token,
                "viewer" to viewer,
                "password_hash" to passwordHash
            )
        )
    }
    val connection = URL(buildPreviewUrl(fileSource.getPath())).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        connection.setRequestProperty("Range", "bytes=$offset-${offset + chunkLength - 1L}")
        // A plain 200 is accepted only when it can hold just this chunk: offset 0 and a file no
        // longer than the chunk.
        check(
            connection.responseCode == 206 ||
                connection.responseCode == 200 &&
                offset == 0L &&
                fileSource.getPlaintextSize() == chunkLength.toLong()
        )
        return ByteArray(chunkLength).also { chunk ->
            connection.inputStream.use { input ->
                var copied = 0
                while (copied < chunk.size) {
                    // Checked on every read so cancellation stops a long copy. A -1 before the
                    // buffer fills fails the check below.
                    scope.ensureActive()
                    val read = input.read(chunk, copied, chunk.size - copied)
                    check(read > 0)
                    copied += read
                }
            }
        }
    } finally {
        connection.disconnect()
    }
}
