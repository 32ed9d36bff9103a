package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Opens the share of a received link (the form's effect keyed on the link's token, and its Open
 * button with the password typed since): ShareInfoLoader runs share_open on the sender's node with the
 * sender's node (name), the token (key) and the password (detail). While it runs the form is busy; the
 * opened share's name lands in target, its content id in type, an upload link's "Open in browser" URL in
 * progress and, for any other link, the reader of its files (SharedPreviewCache) in result; it says it
 * opened through ready, which the form holds true while the link is valid. A refusal (password needed or
 * wrong, expired, used up, gone, node unreachable) leaves its message in error.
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
        taskScope.launch(start = CoroutineStart.UNDISPATCHED) {
            if (ready.getValue() != true || (key.getValue() as String).isEmpty() || busy.getValue() == true) return@launch
            busy.setValue(true)
            error.setValue(null)
            progress.setValue("")
            result.setValue(null)
            @Suppress("UNCHECKED_CAST")
            ShareInfoLoader(accountState, name as MutableState<String>, key as MutableState<String>, detail as MutableState<String>,
                target as MutableState<String>, type as MutableState<String>, progress as MutableState<String>,
                result as MutableState<SharedPreviewCache?>, ready as MutableState<Boolean>, error as MutableState<String?>,
                busy as MutableState<Boolean>).invoke(this)
        }
        return Unit
    }
}
