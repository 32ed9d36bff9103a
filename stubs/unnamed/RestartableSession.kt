// Stands in for camera-pipe's capture session controller that DeferredAction kind 1 restarts after a delay (named
// only: nothing builds it): its lock, state, released flag, pipeline reset, close and open.
package unnamed

open class RestartableSession {
    fun interface Pipeline {
        fun reset()
    }

    @JvmField val lock: Any = Any()
    @JvmField var state: SessionState? = null
    @JvmField var pipeline: Pipeline = Pipeline { }
    private var released = false

    fun isReleased(): Boolean = released

    open fun close() {
    }

    open fun open() {
    }
}
