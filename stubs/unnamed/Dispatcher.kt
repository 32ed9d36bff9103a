// Stands in for a coroutine-context element as decompiled code overrides it (Compose's MonotonicFrameClock is one):
// the element's own fold, lookup by key, key, removal and addition.
package unnamed

import kotlin.coroutines.CoroutineContext

interface Dispatcher {
    fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any?
    fun get(key: ContextKey): Dispatcher?
    fun getKey(): ContextKey
    fun minusKey(key: ContextKey): CoroutineContext
    fun plus(context: CoroutineContext): CoroutineContext
}

/** The key of a context element; FRAME_CLOCK is the frame clock's (MonotonicFrameClock.Key). */
class ContextKey(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val FRAME_CLOCK = ContextKey("MonotonicFrameClock")
    }
}

/**
 * Stands in for the library's shared CoroutineContext.Element helpers: an element answers for its own key, and
 * leaves nothing when removed by it. The stand-in element is no CoroutineContext, so what remains of a removal by
 * another key, or of an addition, is the other context alone.
 */
object ContextElements {
    @JvmStatic
    fun get(element: Dispatcher, key: ContextKey): Dispatcher? = if (element.getKey() == key) element else null

    @JvmStatic
    fun minusKey(element: Dispatcher, key: ContextKey): CoroutineContext = kotlin.coroutines.EmptyCoroutineContext

    @JvmStatic
    fun plus(element: Dispatcher, context: CoroutineContext): CoroutineContext = context
}
