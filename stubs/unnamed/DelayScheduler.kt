// Stands in for kotlinx.coroutines' Delay (and its DefaultDelay) as the copied delay code calls it: resume a
// waiting continuation after a time, unless the wait is cancelled first.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface DelayScheduler : CoroutineContext.Element {
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)

    companion object {
        /** Used when the context carries no scheduler of its own: a timer on Dispatchers.Default. */
        @JvmField
        val DEFAULT: DelayScheduler = object : DelayScheduler {
            override val key: CoroutineContext.Key<*> get() = Key

            override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
                val timer = CoroutineScope(Dispatchers.Default).launch {
                    kotlinx.coroutines.delay(timeMillis)
                    continuation.resumeWith(Result.success(Unit))
                }
                continuation.invokeOnCancellation { timer.cancel() }
            }
        }
    }

    object Key : CoroutineContext.Key<DelayScheduler>
}
