// Stands in for the frame callback Compose hands to withFrameNanos (MonotonicFrameClock): runs its action with the frame's time.
package unnamed

class FrameListener(@JvmField val action: UnaryFunction, @JvmField val kind: Int) : Function1<Long, Any?> {
    override fun invoke(frameTimeNanos: Long): Any? = action.invoke(frameTimeNanos)
}
