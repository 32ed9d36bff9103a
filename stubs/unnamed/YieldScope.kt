// Stands in for kotlin's SequenceScope as the iterator lambdas call it: emit(continuation, value) is yield(value).
package unnamed

import kotlin.coroutines.Continuation

abstract class YieldScope {
    abstract fun emit(continuation: Continuation<*>, value: Any?): Any?
}
