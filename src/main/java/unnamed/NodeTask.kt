package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 3 (DispatchTask kind 12, which no screen builds yet): saves the name typed for this phone
 * (nameState) as its device name on the node (AccountState.renameDevice with the phone's own
 * device id). The refusal or failure text goes to errorState; a saved name clears it and runs
 * onSaved (the dialog closes).
 */
class NodeTask(
    private val state: AccountState,
    private val onSaved: Function0<*>,
    private val nameState: MutableStateHolder,
    private val errorState: MutableStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val account = state.activeAccount()
        val failure = if (account == null) {
            Localizer.text("This phone is not paired.")
        } else {
            state.renameDevice(account.deviceId(), nameState.getValue() as String)
        }
        errorState.setValue(failure)
        if (failure == null) onSaved.invoke()
    }
}
