package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * Kind 16 (ShareSyncCoroutine case 2, run on Dispatchers.IO): sends one request about a network
 * drive for the active identity and answers the node's JSON reply. network.rename sends the drive id
 * and the new name (payload); any other method sends the drive id only.
 */
class NodeRequestLambda(
    @JvmField val manager: SearchStateHolder,
    @JvmField val method: String,
    @JvmField val entry: DriveEntry,
    @JvmField val payload: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : TwoArgCallable {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { send() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun send(): JSONObject {
        val params = if (method == "network.rename") mapOf("id" to entry.id, "name" to payload) else mapOf("id" to entry.id)
        return manager.scope.client("files").callNode(method, params)
    }
}
