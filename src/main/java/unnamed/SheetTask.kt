/*
 * A suspend lambda that moves a SheetState according to its kind. create builds a fresh copy
 * sharing the sheet and kind, invoke starts that copy, and invokeSuspend runs the move across two
 * values of label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Moves a sheet: kinds 0 and 7 partially expand it, kind 1 hides it, kind 2 shows it. */
class SheetTask(
    @JvmField val sheet: SheetState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    var label = 0

    override fun invoke(a0: Any?, a1: Any?): Any? =
        (create(a1 as Continuation<*>?, a0) as SheetTask).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        SheetTask(sheet, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        // Label 1 means the move already started and suspended. On resumption only a failure
        // carried in result is rethrown; otherwise Unit ends the task.
        if (label != 0) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        // Set before the move starts so that a suspended move resumes into the branch above
        // instead of moving the sheet twice.
        label = 1
        val moved = when (kind.toInt()) {
            0, 7 -> suspend { sheet.partialExpand() }.startCoroutineUninterceptedOrReturn(this)
            1 -> suspend { sheet.hide() }.startCoroutineUninterceptedOrReturn(this)
            else -> suspend { sheet.show() }.startCoroutineUninterceptedOrReturn(this)
        }
        // COROUTINE_SUSPENDED is passed up so the caller waits for the move. Any other result
        // means it finished without suspending.
        return if (moved === COROUTINE_SUSPENDED) moved else Unit
    }
}
