// Stands in for the cancellation handlers of frame waits: kind 1 withdraws a callback from the shared frame state,
// kind 2 removes a callback posted on a FrameAwaiter's own Choreographer, kind 6 withdraws a waiter from a latch.
package unnamed

import android.view.Choreographer

class CancelHandler(@JvmField val owner: Any?, @JvmField val target: Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> {
                val state = owner as ChoreographerState
                synchronized(state.lock) { state.pendingCallbacks.remove(target) }
            }
            2 -> ((owner as FrameAwaiter).primary as Choreographer).removeFrameCallback(target as Choreographer.FrameCallback)
            else -> {
                val latch = owner as MutexState
                synchronized(latch.lock) { latch.awaiters.remove(target) }
            }
        }
    }
}

/** Disposes a registration when a wait is cancelled (kind 1). */
class Disposer(@JvmField val registration: kotlinx.coroutines.DisposableHandle, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        registration.dispose()
    }
}
