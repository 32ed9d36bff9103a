package unnamed

/**
 * A frame callback, by kind. Kind 1 is the last frame of FloatAnimatable.animateToZero: it settles a value left
 * short of zero and hands the remaining change to beforeFrame. The other kinds have nothing to do in the frame:
 * their callers only wait for it.
 */
class FrameAction(
    @JvmField val animatable: FloatAnimatable?,
    @JvmField val beforeFrame: DispatchTask2?,
    @JvmField val kind: Int,
) : UnaryFunction {
    constructor(kind: Int) : this(null, null, kind)

    override fun invoke(frameTimeNanos: Any?): Any? {
        if (kind == 1) {
            val animatable = animatable!!
            val delta = animatable.value
            animatable.value = 0f
            beforeFrame!!.invoke(delta)
        }
        return Unit
    }
}
