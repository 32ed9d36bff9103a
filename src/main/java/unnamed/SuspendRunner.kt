@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs suspend work and answers its outcome as a kotlin.Result: a failure of the work is caught into the result
 * instead of thrown. ResultContinuation3 is the frame of runSuspend while the work is suspended; it re-enters
 * runSuspend on resumption and hands the outcome on boxed (box).
 */
interface SuspendRunner {
    /** The work: the request, its attempt number and the time it may take (ms); returns its value or COROUTINE_SUSPENDED. */
    fun runWork(request: Any?, attempt: Int, timeoutMillis: Long, completion: Continuation<Any?>): Any?

    /** Runs the work once; returns the Result's inner value (the value, or the failure) or COROUTINE_SUSPENDED. */
    fun runSuspend(request: Any?, attempt: Int, timeoutMillis: Long, completion: Continuation<Any?>): Any? {
        val frame: ResultContinuation3
        if (completion is ResultContinuation3 && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = ResultContinuation3(this, completion)
        }
        return try {
            when (frame.label) {
                0 -> {
                    frame.label = 1
                    runWork(request, attempt, timeoutMillis, frame)
                }
                1 -> {
                    ResultChecks.throwOnFailure(frame.result)
                    frame.result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } catch (e: Throwable) {
            createFailure(e)
        }
    }

    companion object {
        /** Boxes a Result's inner value (as runSuspend answers it) into a kotlin.Result. */
        @JvmStatic
        fun box(outcome: Any?): Any = Result<Any?>(outcome)
    }
}
