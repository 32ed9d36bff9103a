package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2 (NodeUploadJob's pin, on Dispatchers.IO): asks the active identity's node to pin the
 * shared content (ipfs_pin with its cid) into Files under the given name, and answers the node's
 * reply, which says "pinned".
 */
class PinFileJob(
    private val manager: AccountState,
    private val cidState: MutableStateHolder,
    private val nameState: MutableStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        manager.client("files").callNode("ipfs_pin", mapOf("cid" to cidState.value as String, "name" to nameState.value as String))
}
