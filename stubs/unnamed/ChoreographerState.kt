// Stands in for Compose's AndroidUiDispatcher frame state: the Choreographer whose frames are shared, and the frame
// callbacks waiting for the next frame (one shared callback is posted for them all).
package unnamed

import android.view.Choreographer

class ChoreographerState(@JvmField val choreographer: Choreographer) {
    @JvmField
    val lock = Any()
    @JvmField
    val pendingCallbacks: MutableList<Choreographer.FrameCallback> = ArrayList()
    @JvmField
    var frameScheduled = false

    /** Runs every waiting callback with the frame's time. */
    @JvmField
    val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            frameScheduled = false
            val taken = ArrayList(pendingCallbacks)
            pendingCallbacks.clear()
            taken
        }
        for (callback in callbacks) callback.doFrame(frameTimeNanos)
    }
}
