package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Opens the share of a received link (the form's effect keyed on the link's token, and its Open
 * button with the password typed since): share_open on the sender's node through
 * ShareSyncCoroutine case 5 (off the main thread), with the token (key), the sender's node (name) and the password
 * (detail). While it runs the form is busy and shows no progress yet; the opened share lands in
 * result, its kind in type and its name in target. A refusal (password needed or wrong, expired,
 * used up, gone, node unreachable) leaves its message in error (SharingScreens.getErrorMessage).
 */
class Function2Block2(
    private val key: ValueState,
    private val taskScope: CoroutineScope,
    private val busy: ValueState,
    private val error: ValueState,
    private val accountState: AccountState,
    private val type: ValueState,
    private val target: ValueState,
    private val name: ValueState,
    private val detail: ValueState,
    private val progress: ValueState,
    private val result: ValueState,
    private val ready: ValueState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { open() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun open() {
        if (ready.getValue() != true || (key.getValue() as String).isEmpty() || busy.getValue() == true) return
        busy.setValue(true)
        error.setValue(null)
        progress.setValue(null)
        try {
            @Suppress("UNCHECKED_CAST")
            val request = ShareSyncCoroutine(accountState, name as MutableStateHolder, key as MutableStateHolder, detail as MutableStateHolder, null)
                as suspend CoroutineScope.() -> Any?
            val opened = withContext(Dispatchers.IO, request)
            val share = opened as? JSONObject
            if (share != null) {
                val info = share.optJSONObject("share")
                type.setValue(info?.optString("kind") ?: "")
                target.setValue(share.optString("name"))
            }
            result.setValue(share)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.setValue(SharingScreens.getErrorMessage(e))
        } finally {
            busy.setValue(false)
        }
    }
}
