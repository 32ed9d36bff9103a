package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * Node requests run on Dispatchers.IO, by kind.
 * Kind 16 (ShareSyncCoroutine case 2): sends one request about a network drive for the active
 * identity and answers the node's JSON reply. network.rename sends the drive id and the new name
 * (payload); any other method sends the drive id only.
 * Kind 1 (ResumableActionLambda variant 1, "Approve all"): sends a batch of (method, parameters)
 * requests in order to the given account's storage area; the first failure ends the batch.
 */
class NodeRequestLambda private constructor(
    @JvmField val kind: Int,
    private val values: Array<Any?>,
) : TwoArgCallable {
    constructor(
        manager: SearchStateHolder,
        method: String,
        entry: DriveEntry,
        payload: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, arrayOf(manager, method, entry, payload))

    constructor(
        context: Context,
        account: Account,
        label: String,
        area: String,
        requests: List<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, arrayOf(context, account, label, area, requests))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { if (kind == 1) sendAll() else send() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun send(): JSONObject {
        val manager = values[0] as SearchStateHolder
        val method = values[1] as String
        val entry = values[2] as DriveEntry
        val params = if (method == "network.rename") mapOf("id" to entry.id, "name" to values[3] as String) else mapOf("id" to entry.id)
        return manager.scope.client("files").callNode(method, params)
    }

    private suspend fun sendAll(): List<JSONObject> {
        val client = NodeStorageClient(values[0] as Context, values[1] as Account, values[3] as String)
        val replies = ArrayList<JSONObject>()
        for (request in values[4] as List<*>) {
            val (method, params) = request as Pair<*, *>
            @Suppress("UNCHECKED_CAST")
            replies.add(client.callNode(method as String, params as Map<String, Any?>))
        }
        return replies
    }
}
