// Stands in for Compose's scrollable node as DeferredAction kind 2 scrolls it by a delta (named only: nothing builds
// it): its dispatcher takes the delta event, a consumed counter and the caller's continuation.
package unnamed

import kotlin.coroutines.Continuation

class GestureNode(@JvmField val dispatcher: Dispatcher) {
    fun interface Dispatcher {
        fun dispatch(event: DeltaEvent, consumed: IntCounter, continuation: Continuation<*>): Any?
    }
}
