package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.Continuation

abstract class CoroutineUtils {
    companion object {
        /** Suspends until the coroutine is cancelled. */
        @JvmStatic
        fun awaitCancellation(continuation: Continuation<*>) {
            // On resumption the same frame comes back with the sign bit of Y set. That bit is
            // cleared and the frame reused; otherwise a new frame wraps the caller.
            val frame: lg0
            if (continuation is lg0 && (continuation.Y and Int.MIN_VALUE) != 0) {
                continuation.Y -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = lg0(continuation)
            }
            val result = frame.X
            // Y is 0 on the first call and 1 after resumption. Any other value is reported through
            // q81.n.
            when (frame.Y) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    frame.Y = 1
                    // Nothing here resumes this continuation, so only cancellation ends the wait.
                    val cancellable = CancellableContinuation(1, frame.intercepted())
                    cancellable.initCancellability()
                    if (cancellable.getResult() === COROUTINE_SUSPENDED) {
                        return
                    }
                }
                1 -> ResultChecks.throwOnFailure(result)
                else -> {
                    q81.n("call to 'resume' before 'invoke' with coroutine")
                    return
                }
            }
            lg.q()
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
                    return ag3.O(current.substring(1, current.length - 1)).toString() == other
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
            // A zero or negative time returns unit at once without suspending.
            if (timeMillis > 0L) {
                val cancellable = CancellableContinuation(1, continuation.intercepted())
                cancellable.initCancellability()
                // Long.MAX_VALUE schedules no resumption, so the call waits until cancelled.
                if (timeMillis < Long.MAX_VALUE) {
                    delayOf(cancellable.Y).m(timeMillis, cancellable)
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
                // result is passed through bg3.c and closed with "},".
                return bg3.c(z20.A(items as Iterable<*>, ",\n", "\n", "\n", null, 56)) + "},"
            }
            return " }"
        }

        /** The context's own delay implementation, or the default one. */
        @JvmStatic
        fun delayOf(context: kb0): kg0 {
            val element = context.v(km4.V)
            val delay: kg0? = if (element is kg0) element else null
            return delay ?: le0.a
        }

        @JvmStatic
        fun toDelayMillis(duration: Long): Long {
            if (duration > 0L) {
                // This adds 999999 ns before taking whole milliseconds, so any positive duration
                // rounds up: 1 ns gives 1 ms, and 1.2 ms gives 2 ms.
                return tn0.b(tn0.c(duration, xb5.h(999999L, xn0.NANOSECONDS)))
            }
            return 0L
        }
    }
}
