/*
 * Runs one animation of an AnimatableCore. It seeds the owner's velocity from value and publishes
 * the target and the running flag. It then animates a copy of the owner's state through
 * AnimationDriver, with FrameCallback reporting frames to observer, and finally finishes the owner
 * and returns the end state with its reason.
 */
package unnamed

import java.util.concurrent.CancellationException

class BoundedAnimationRunner(private val owner: AnimatableCore, private val value: Any?,
    private val spec: MotionSpec,
    private val durationMillis: Long,
    private val observer: (Any?) -> Unit
) {

    suspend operator fun invoke(): AnimationOutcome {
        try {
            owner.state.velocityVector = owner.converter.toVector(value) as VectorValue
            val target = spec.targetValue
            owner.targetState.setValue(target)
            owner.runningState.setValue(true)
            // The animation runs on a copy of the owner's current state.
            val c = owner.state
            val initial = c.valueHolder.getValue()
            val vector = VectorUtil.copyOf(c.velocityVector)
            val frameTime = c.lastFrameTime
            val running = c.running
            val anim = AnimState(c.converter, initial, vector, frameTime, Long.MIN_VALUE, running)
            val st = ProgressTracker()
            val reached = FrameCallback(
                owner, anim, observer, st, 0,
            )
            AnimationDriver.animate(anim, spec, durationMillis, reached)
            // The flag lives in st, which FrameCallback receives, and it marks a run that ended at
            // a bound.
            val r = if (st.flag) EndReason.BoundReached else EndReason.Finished
            owner.finish()
            return AnimationOutcome(anim, r)
        } catch (e: CancellationException) {
            // finish runs on cancellation too, so the owner is not left marked running.
            owner.finish()
            throw e
        }
    }

}
