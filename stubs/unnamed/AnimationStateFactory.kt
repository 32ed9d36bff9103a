// Stands in for Compose's AnimationState(initialValue) and AnimationState.animateTo: no frames run, the state
// goes to its target and the block sees that one frame, at rest.
package unnamed

import androidx.compose.animation.core.AnimationVector1D

fun animationState(initialValue: Float): AnimState =
    AnimState(VectorConverters.floatConverter, initialValue, AnimationVector1D(0f), Long.MIN_VALUE, Long.MIN_VALUE, false)

suspend fun AnimState.runAnimation(target: Float, spec: SpecHolder, block: (AnimationHandle) -> Unit) {
    value = target
    velocityVector = AnimationVector1D(0f)
    isRunning = false
    block(AnimationHandle(target, 0f))
}
