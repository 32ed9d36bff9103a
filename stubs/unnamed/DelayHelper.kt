// Stands in for kotlinx's Flow as a decompiled operator calls it (collect with an explicit continuation), under the
// name DelayHelper.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

fun interface DelayHelper {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any?

    companion object {
        /** kotlinx delay(millis) with the caller's continuation. */
        @JvmStatic
        fun delayFor(millis: Long, continuation: Continuation<*>): Any? {
            @Suppress("UNCHECKED_CAST")
            // A suspend lambda is started as startCoroutineUninterceptedOrReturn does: invoke(completion).
            return (suspend { kotlinx.coroutines.delay(millis) } as (Continuation<Unit>) -> Any?)
                .invoke(continuation as Continuation<Unit>)
        }
    }
}
