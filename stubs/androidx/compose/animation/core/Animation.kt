// Stands in for androidx.compose.animation.core (Animatable, animate, tween): no frames, values snap to their target.
package androidx.compose.animation.core

interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val delay: Int) : AnimationSpec<T>

class SpringSpec<T> : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0): TweenSpec<T> = TweenSpec(durationMillis, delayMillis)

/**
 * The damping, stiffness and threshold arguments are dropped, unlike Compose, whose SpringSpec
 * keeps them.
 */
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> = SpringSpec()

/** A vector of floats: a new one of the same size, its size, and its components. */
open class AnimationVector {
    open fun newVector(): AnimationVector = AnimationVector()
    open fun size(): Int = 0
    open operator fun get(index: Int): Float = 0f
    open fun set(value: Float, index: Int) {}
}

class AnimationVector1D(value: Float) : AnimationVector() {
    var value: Float = value
        private set

    override fun newVector(): AnimationVector = AnimationVector1D(0f)
    override fun size(): Int = 1
    override fun get(index: Int): Float = if (index == 0) value else 0f
    override fun set(value: Float, index: Int) {
        if (index == 0) this.value = value
    }
}

class AnimationResult<T, V : AnimationVector>(val endState: Animatable<T, V>)

class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: Any?) {
    var value: T = initialValue
        private set
    var targetValue: T = initialValue
        private set
    /**
     * isRunning is never set to true in this stub; in Compose it is true while an animation runs.
     */
    var isRunning: Boolean = false
        private set

    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = spring(),
        initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ): AnimationResult<T, V> {
        this.targetValue = targetValue
        value = targetValue
        block?.invoke(this)
        return AnimationResult(this)
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        value = targetValue
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue, null)

/** Calls [block] once with the target: the stand-in does not run frames. */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = spring(),
    block: (value: Float, velocity: Float) -> Unit,
) {
    block(targetValue, 0f)
}
