package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A step of nested-scroll work that suspends: the step fills a shared cell (ByteCell) with what it leaves over,
 * and the pass answers that leftover once the step has ended. ResultContinuation2 keeps the cell and the
 * dispatcher the step passes scroll on to while the step is suspended.
 */
object SuspendSteps {
    @JvmStatic
    fun resume(
        dispatcher: DispatchTarget?,
        step: ((ByteCell, Continuation<Any?>) -> Any?)?,
        completion: Continuation<Any?>,
    ): Any? {
        val frame: ResultContinuation2
        if (completion is ResultContinuation2 && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = ResultContinuation2(completion)
        }
        when (frame.label) {
            0 -> {
                val cell = ByteCell()
                frame.callback = cell
                frame.dispatcher = dispatcher
                frame.label = 1
                if (step != null && step(cell, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultChecks.throwOnFailure(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return frame.callback.value
    }
}
