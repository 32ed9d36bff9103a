// Stands in for Compose's Latch: closed or open; waiters park on it until it opens.
package unnamed

import kotlin.coroutines.Continuation

class MutexState(initial: Int) {
    @JvmField
    val lock = Any()
    @JvmField
    var isOpen: Boolean = initial != 0
    @JvmField
    var awaiters: MutableList<Any?> = ArrayList()

    /** Opens the latch and resumes every waiter. */
    fun open() {
        val waiting = synchronized(lock) {
            isOpen = true
            val taken = awaiters
            awaiters = ArrayList()
            taken
        }
        @Suppress("UNCHECKED_CAST")
        for (waiter in waiting) (waiter as Continuation<Unit>).resumeWith(Result.success(Unit))
    }

    fun close() {
        synchronized(lock) { isOpen = false }
    }
}
