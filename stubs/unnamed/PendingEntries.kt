// Stands in for the registry of PendingEntry values by key; an entry is released once taken out of it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PendingEntries {
    @JvmField val entries: MutableMap<String, PendingEntry> = HashMap()

    @JvmStatic
    fun release(entry: PendingEntry, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { entry.release() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
