// Stands in for Compose's AnimationScope under the name AnimationHandle: one frame's value and velocity; cancel stops the animation.
package unnamed

class AnimationHandle(@JvmField var value: Float, @JvmField var velocity: Float) {
    @JvmField
    var isRunning: Boolean = true

    fun cancel() {
        isRunning = false
    }
}
