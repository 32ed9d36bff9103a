// Stands in for an animated-image player's frame source: frame blocks registered with it run on its next frame.
package unnamed

class GifLoader

/** A frame wait registered with a frame source: the waiting continuation and the block run with the frame time. */
class TaskParams {
    @JvmField
    var continuation: CancellableContinuation<Any?>? = null
    @JvmField
    var block: Function1<Any?, Any?>? = null
}

/** The frame waits registered with a frame source; the next frame (dispatchFrame) runs and resumes them all. */
class CallbackRegistry(@JvmField val kind: Int) {
    private val waiting = ArrayList<TaskParams>()

    /** Registers a wait; disposing the answer withdraws it. */
    fun register(params: TaskParams, source: GifLoader): kotlinx.coroutines.DisposableHandle {
        synchronized(waiting) { waiting.add(params) }
        return kotlinx.coroutines.DisposableHandle { synchronized(waiting) { waiting.remove(params) } }
    }

    fun dispatchFrame(frameTimeNanos: Long) {
        val taken = synchronized(waiting) { ArrayList(waiting).also { waiting.clear() } }
        for (params in taken) {
            val result = runCatching { params.block?.invoke(frameTimeNanos) }
            params.continuation?.resumeWith(result)
        }
    }
}
