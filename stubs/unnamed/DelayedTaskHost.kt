// Stands in for the library node whose deferred tick DeferredAction kind 0 runs (named only: nothing builds it):
// its ticker advances by a time with the caller's continuation.
package unnamed

import kotlin.coroutines.Continuation

class DelayedTaskHost(@JvmField val ticker: Ticker) {
    fun interface Ticker {
        fun advance(millis: Long, continuation: Continuation<*>): Any?
    }
}
