package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

/**
 * SharedPreviewCache.syncShare's body: the share's root "/" as one file entry. A network share
 * answers a "stat" of "/"; any other share only gives its size, through a HEAD of its URL.
 */
class ShareSyncBlock(private val cache: SharedPreviewCache) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val response = if (!cache.networkShare) {
            val connection = URL(cache.buildPreviewUrl("/")).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "HEAD"
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                // A missing length or any status other than 200 fails.
                check(connection.responseCode == 200 && connection.contentLengthLong >= 0L)
                CodecUtils.buildJson("size" to connection.contentLengthLong)
            } finally {
                connection.disconnect()
            }
        } else {
            cache.callNetworkShare("stat", mapOf("path" to "/"))
        }
        return cache.toFileEntry(
            CodecUtils.buildJson(
                "name" to cache.shareName,
                "path" to "/",
                "size" to response.optLong("size"),
                "version" to response.optString("version"),
            )
        )
    }
}
