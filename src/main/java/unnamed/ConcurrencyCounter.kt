package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Counts the blocks currently running through [runGuarded].
 */
object ConcurrencyCounter {
    val counter = MutableStateFlow(0)

    /**
     * When the caller's context carries the [WorkerContextElement], suspends on [counter] until no guarded block runs.
     */
    suspend fun waitForPendingSync() {
        // Without the WorkerContextElement this returns at once.
        if (coroutineContext[WorkerContextElement.Key] != null) {
            counter.first { it == 0 }
        }
    }

    /**
     * Executes a block of code protected by the counter.
     * Increments counter before execution and decrements after completion or failure.
     */
	suspend fun <T> runGuarded(block: suspend () -> T): T {
		// The increment happens before the try, so the finally's decrement always pairs with it,
		// even when the block throws or is cancelled.
		synchronized(this) {
			counter.value = counter.value + 1
		}
		try {
			return block()
		} finally {
			synchronized(this) {
				counter.value = counter.value - 1
			}
		}
	}

    /**
     * runGuarded for a state machine that passes its continuation by hand: answers
     * COROUTINE_SUSPENDED while the block waits, else its value.
     */
    @Suppress("UNCHECKED_CAST")
    fun runGuarded(block: Function1<Continuation<Any?>, Any?>, continuation: Any): Any? {
        val guarded: suspend () -> Any? = { runGuarded(block as suspend () -> Any?) }
        return guarded.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
