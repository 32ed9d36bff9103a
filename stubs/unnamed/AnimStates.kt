// Stands in for Compose's AnimationState.copy under the name AnimStates.
package unnamed

object AnimStates {
    @JvmStatic
    fun copy(state: AnimState, value: Any? = state.value, velocity: Float = state.velocity()): AnimState =
        AnimState(state.converter, value, velocity, state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning)
}
