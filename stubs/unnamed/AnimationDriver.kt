// Stands in for Compose's AnimationState.animateDecay / animateTo under the name AnimationDriver. No frames run:
// the state goes to where the animation ends and the block sees that one frame, at rest.
package unnamed

object AnimationDriver {
    suspend fun decay(state: AnimState, spec: DecaySpec, sequential: Boolean, block: (AnimationHandle) -> Unit) {
        val from = (state.value as? Number)?.toFloat() ?: 0f
        settle(state, spec.targetValue(from, state.velocity()), block)
    }

    suspend fun animateTo(state: AnimState, target: Float, spec: AnimSpec, sequential: Boolean, block: (AnimationHandle) -> Unit) {
        settle(state, target, block)
    }

    /** AnimationState.animate: the state goes to the animation's target and the block sees that one frame. */
    suspend fun animate(state: AnimState, animation: MotionSpec, startTimeNanos: Long, block: (AnimState) -> Unit) {
        state.value = animation.targetValue ?: state.value
        state.isRunning = false
        block(state)
    }

    private fun settle(state: AnimState, target: Float, block: (AnimationHandle) -> Unit) {
        state.value = target
        state.velocityVector = 0f
        state.isRunning = false
        block(AnimationHandle(target, 0f))
    }
}
