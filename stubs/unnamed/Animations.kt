// Stands in for Compose's top-level animate(initialValue, targetValue, initialVelocity, animationSpec, block) as
// Java-shaped code calls it (continuation last). No frames run: the block sees the target once, at rest.
package unnamed

import kotlin.coroutines.Continuation

object Animations {
    @JvmStatic
    fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        spec: MotionSpec?,
        block: (Float, Float) -> Unit,
        continuation: Continuation<*>?,
    ): Any? {
        block(targetValue, 0f)
        return Unit
    }
}
