package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2 (NodeUploadJob kind 0, on Dispatchers.IO): sends one device-management request (action
 * with its params) to the node of the given identity and answers the node's reply.
 */
class NodeCommandJob(
    private val node: Account,
    private val manager: AccountState,
    private val action: String,
    private val params: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        LifeDriveClient(node, manager.context).request(action, params as Map<String, Any?>)
}
