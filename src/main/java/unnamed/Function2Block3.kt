package unnamed

import kotlin.coroutines.Continuation

/**
 * The received-link form's check (keyed on ready, the password and the type): a share opened
 * earlier stays shown only while the form holds a valid link; once it does not, the result is
 * dropped, so it never stands for another link.
 */
class Function2Block3(
    private val accountState: AccountState,
    private val ready: ValueState,
    private val key: ValueState,
    private val detail: ValueState,
    private val type: ValueState,
    private val result: ValueState,
    private val name: ValueState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (ready.getValue() != true && result.getValue() != null) {
            result.setValue(null)
        }
        return Unit
    }
}
