package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * SharedPreviewCache.requestAccess's body: the entries of the shared folder at [path] (the
 * network_share "list" op), each as a file entry of this share.
 */
class AccessRequestBlock(private val cache: SharedPreviewCache, private val path: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val listing = cache.callNetworkShare("list", mapOf("path" to path))
        return CodecUtils.jsonObjects("entries", listing).map { cache.toFileEntry(it) }
    }
}
