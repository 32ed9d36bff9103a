package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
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
    /**
     * The open runs in the form's own scope, not in the effect's: the effect starts while the key is still
     * empty and, by the time it runs, the load has set the token, so it opens that token; the key's change then
     * relaunches the effect, which cancelled the open half way while the relaunched run, finding the form busy,
     * did nothing, and a tap on Open was needed. Now the first open goes on and the relaunched run leaves it be.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        taskScope.launch(start = CoroutineStart.UNDISPATCHED) { open() }
        return Unit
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
