package unnamed

import android.view.Choreographer

/**
 * Kind 0 is an Animatable run's per-frame block: the owner's state takes the frame's value and velocity; a value
 * outside the owner's bounds is clamped, the tracker's flag set and the run ended; then the observer sees the owner.
 * Kind 1 is a frame wait's Choreographer callback (FrameAwaiter kind 0): on the frame it runs the block with the
 * frame time and resumes the waiter with the block's result (or failure).
 */
class FrameCallback private constructor(
    @JvmField val owner: Any?,
    @JvmField val frameState: Any?,
    @JvmField val observer: Any?,
    @JvmField val tracker: Any?,
    @JvmField val kind: Int,
) : (AnimState) -> Unit, Choreographer.FrameCallback {

    constructor(owner: AnimatableCore, frameState: AnimState, observer: (Any?) -> Unit, tracker: ProgressTracker, kind: Int) :
        this(owner as Any?, frameState, observer, tracker, kind)

    constructor(waiter: CancellableContinuation<Any?>, awaiter: FrameAwaiter, block: Function1<Any?, Any?>?) :
        this(waiter as Any?, awaiter, block, null, 1)

    override fun invoke(frame: AnimState) {
        val owner = owner as AnimatableCore
        val tracker = tracker as ProgressTracker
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
        @Suppress("UNCHECKED_CAST")
        (observer as (Any?) -> Unit)(owner)
    }

    override fun doFrame(frameTimeNanos: Long) {
        @Suppress("UNCHECKED_CAST")
        val waiter = owner as CancellableContinuation<Any?>
        @Suppress("UNCHECKED_CAST")
        val block = observer as Function1<Any?, Any?>?
        waiter.resumeWith(runCatching { block?.invoke(frameTimeNanos) })
    }
}
