// Stands in for Compose's MonotonicFrameClock (withFrameNanos under the name awaitFrame) and its lookup in a
// coroutine context: a context's own FrameClock, else the default clock. Frames come from the withFrameNanos
// stand-in.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.withFrameNanos

object FrameClocks {
    @JvmField
    val DEFAULT = FrameClock()

    @JvmStatic
    fun of(context: CoroutineContext): FrameClock = context[FrameClock] ?: DEFAULT
}

class FrameClock : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameClock>

    /** Waits for the next frame and runs onFrame with the frame's time in nanoseconds; returns what onFrame returns. */
    @JvmName("awaitFrameSuspending")
    suspend fun awaitFrame(onFrame: Function1<Long, Any?>): Any? {
        return withFrameNanos(onFrame)
    }

    /** awaitFrame for callers that pass their continuation themselves. */
    fun awaitFrame(onFrame: Function1<Long, Any?>, completion: Continuation<Any?>): Any? {
        val wait: suspend () -> Any? = { awaitFrame(onFrame) }
        return wait.startCoroutineUninterceptedOrReturn(completion)
    }
}
