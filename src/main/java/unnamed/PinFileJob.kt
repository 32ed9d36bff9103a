package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * Pins a shared content id on the node and keeps it under the given name ("ipfs_pin"; run on
 * Dispatchers.IO by the invitation screen's "Save to node"): answers the node's reply, whose
 * "pinned" tells whether the node kept it.
 */
class PinFileJob(
    @JvmField val manager: AccountState,
    @JvmField val shareState: MutableStateHolder,
    @JvmField val nameState: MutableStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : TwoArgCallable {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { pin() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun pin(): JSONObject =
        manager.client("files").callNode("ipfs_pin", mapOf("cid" to shareState.value as String, "name" to nameState.value as String))
}
