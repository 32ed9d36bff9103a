// Stands in for a progress animation's per-frame block: each frame's progress (0..1) goes to onProgress, and the
// last (progress 1) to onEnd as well. The bounds, easing, decay, target and timeout are kept only (the stand-in
// runs no frames, so it has nothing to ease or time out).
package unnamed

class ProgressBlock(
    @JvmField val onProgress: (Float) -> Unit,
    @JvmField val onEnd: (Float) -> Unit,
    @JvmField val bounds: ValueMapper,
    @JvmField val easing: EasingCurve,
    @JvmField val decay: ValueMapper,
    @JvmField val target: AnimatedTarget,
    @JvmField val timeoutMillis: Long,
) : (AnimationHandle) -> Unit {
    override fun invoke(frame: AnimationHandle) {
        onProgress(frame.value)
        if (frame.value >= 1f) onEnd(frame.value)
    }
}
