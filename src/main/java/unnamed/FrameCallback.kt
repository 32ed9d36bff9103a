package unnamed

/**
 * Kind 0 is an Animatable run's per-frame block: the owner's state takes the frame's value and velocity; a value
 * outside the owner's bounds is clamped, the tracker's flag set and the run ended; then the observer sees the owner.
 */
class FrameCallback(
    @JvmField val owner: AnimatableCore,
    @JvmField val frameState: AnimState,
    @JvmField val observer: (Any?) -> Unit,
    @JvmField val tracker: ProgressTracker,
    @JvmField val kind: Int,
) : (AnimState) -> Unit {
    override fun invoke(frame: AnimState) {
        val state = owner.state
        state.value = frame.value
        state.velocityVector = frame.velocityVector
        val clamped = owner.clamp(frame.value)
        if (clamped != frame.value) {
            state.value = clamped
            frame.value = clamped
            tracker.flag = true
            frame.isRunning = false
        }
        observer(owner)
    }
}
