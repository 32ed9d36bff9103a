// Stands in for kotlinx's MutableStateFlow as a composable's effect collects it: each value, then every change, reaches the collector.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

class MutableStateSource(initial: Any?) {
    @JvmField val flow = MutableStateFlow(initial)

    companion object {
        /** Collects source into collector's callback; never returns normally (a state flow does not complete). */
        @JvmStatic
        fun collect(source: MutableStateSource, collector: StateCollector, completion: Continuation<Any?>): Any? {
            val body: suspend () -> Any? = { source.flow.collect { collector.callback!!.emit(it) } }
            return body.startCoroutineUninterceptedOrReturn(completion)
        }
    }
}
