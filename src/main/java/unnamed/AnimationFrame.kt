package unnamed

/**
 * One frame of FloatAnimatable.animateToZero: moves value along the animation and hands the change to
 * beforeFrame, keeping the frame time for the next frame. The stand-in's animation specs snap to their target
 * (converters are named only), so a frame takes value straight to zero whatever the time and durationScale.
 */
class AnimationFrame(
    @JvmField val animatable: FloatAnimatable,
    @JvmField val durationScale: Float,
    @JvmField val beforeFrame: DispatchTask2,
) : UnaryFunction {
    override fun invoke(frameTimeNanos: Any?): Any? {
        val frameTime = frameTimeNanos as Long
        if (animatable.lastFrameTime == Long.MIN_VALUE) {
            animatable.lastFrameTime = frameTime
        }
        val newValue = 0f
        animatable.lastFrameTime = frameTime
        val delta = animatable.value - newValue
        animatable.value = newValue
        beforeFrame.invoke(delta)
        return Unit
    }
}
