package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 of AccountSettingHandler, run as the account's sync action: the switched setting's holder takes the
 * new value. The continuation argument of Java's form is not used.
 */
internal class SettingToggleTask(
    private val enabled: Boolean,
    private val state: AccountState,
    private val setting: MutableStateHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setting.setValue(enabled)
    }
}
