package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

abstract class CoroutineUtils {
    companion object {
        /** Suspends until the coroutine is cancelled. */
        @JvmStatic
        fun awaitCancellation(continuation: Continuation<*>) {
            // On resumption the same frame comes back with the sign bit of label set. That bit is
            // cleared and the frame reused; otherwise a new frame wraps the caller.
            val frame: AwaitCancellationFrame
            if (continuation is AwaitCancellationFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = AwaitCancellationFrame(continuation)
            }
            val result = frame.result
            // label is 0 on the first call and 1 after resumption. Any other value is reported through
            // Errors.fail.
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    frame.label = 1
                    // Nothing here resumes this continuation, so only cancellation ends the wait.
                    val cancellable = CancellableContinuation<Unit>(1, frame.intercepted())
                    cancellable.initCancellability()
                    if (cancellable.getResult() === COROUTINE_SUSPENDED) {
                        return
                    }
                }
                1 -> ResultChecks.throwOnFailure(result)
                else -> {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return
                }
            }
            DpHolder.fail()
        }

        /**
         * True when [current] equals [other], or when [current] is wrapped in one
         * balanced pair of parentheses whose trimmed content equals [other].
         */
        @JvmStatic
        fun equalsIgnoringParentheses(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            // For example, "(abc)" matches "abc", and "((x))" matches "(x)" because only one pair
            // is removed. "(a)(b)" fails because depth returns to 0 before the last character.
            if (current.length != 0) {
                var depth = 0
                for (index in current.indices) {
                    val c = current[index]
                    if (index == 0 && c != '(') {
                        return false
                    }
                    if (c == '(') {
                        depth++
                    } else if (c == ')') {
                        depth--
                        if (depth == 0 && index != current.length - 1) {
                            return false
                        }
                    }
                }
                if (depth == 0) {
                    return current.substring(1, current.length - 1).trim().toString() == other
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
            // A zero or negative time returns unit at once without suspending.
            if (timeMillis > 0L) {
                val cancellable = CancellableContinuation<Unit>(1, (continuation as Continuation<Unit>).intercepted())
                cancellable.initCancellability()
                // Long.MAX_VALUE schedules no resumption, so the call waits until cancelled.
                if (timeMillis < Long.MAX_VALUE) {
                    delayOf(cancellable.context).scheduleResumeAfterDelay(timeMillis, cancellable)
                }
                val result = cancellable.getResult()
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            }
            return Unit
        }

        @JvmStatic
        fun joinWithIndent(items: Collection<*>): String {
            if (!items.isEmpty()) {
                // Items are joined with ",\n" between them and a newline before and after. The
                // result is indented and closed with "},".
                return (items as Iterable<*>).joinToString(",\n", "\n", "\n").prependIndent() + "},"
            }
            return " }"
        }

        /** The context's own delay implementation, or the default one. */
        @JvmStatic
        fun delayOf(context: CoroutineContext): DelayScheduler {
            val element = context[ContinuationInterceptor]
            val delay: DelayScheduler? = if (element is DelayScheduler) element else null
            return delay ?: DelayScheduler.DEFAULT
        }

        @JvmStatic
        fun toDelayMillis(duration: Duration): Long {
            if (duration > Duration.ZERO) {
                // This adds 999999 ns before taking whole milliseconds, so any positive duration
                // rounds up: 1 ns gives 1 ms, and 1.2 ms gives 2 ms.
                return (duration + 999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
            }
            return 0L
        }
    }
}
