// Stands in for Compose's AnimationState under the name AnimState: the value, its velocity (a Float for float
// animations), the last frame and finish times, and whether it is running.
package unnamed

class AnimState(
    @JvmField val converter: Any?,
    initialValue: Any?,
    @JvmField var velocityVector: Any?,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField var finishedTimeNanos: Long,
    @JvmField var isRunning: Boolean,
) {
    @JvmField
    var value: Any? = initialValue

    fun velocity(): Float = (velocityVector as? Number)?.toFloat() ?: 0f

    /** The value as a state read (the holder reads the current value). */
    val valueHolder: AnimatedFloat
        get() = AnimatedFloat { value }

    /** Same as lastFrameTimeNanos, under the name the run-animation body reads. */
    val lastFrameTime: Long
        get() = lastFrameTimeNanos

    /** Same as isRunning, under the name the run-animation body reads. */
    val running: Boolean
        get() = isRunning
}
