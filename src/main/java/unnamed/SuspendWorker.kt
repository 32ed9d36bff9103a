@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** A worker whose work runs as a suspend call (StateMachineContinuation's last state runs it). */
interface SuspendWorker {
    fun runWork(completion: Continuation<*>): Any?

    /**
     * Runs one pass of the work and returns its outcome (or COROUTINE_SUSPENDED). ProcessContinuation keeps the
     * worker and the pass (FrameState) while the work is suspended; it re-enters here with first = false, and the
     * pass ends with the work's result.
     */
    fun process(first: Boolean, completion: Continuation<Any?>): Any? {
        val frame: ProcessContinuation
        if (completion is ProcessContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = ProcessContinuation(this, completion as ContinuationImpl)
        }
        val pass: FrameState
        when (frame.label) {
            0 -> {
                pass = FrameState(first)
                frame.stateMachine = this
                frame.frame = pass
                frame.completed = false
                frame.label = 1
                val outcome = frame.stateMachine.runWork(frame)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                pass.outcome = outcome
            }
            1 -> {
                ResultChecks.throwOnFailure(frame.result)
                pass = frame.frame
                pass.outcome = frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        frame.completed = true
        return pass.outcome
    }
}
