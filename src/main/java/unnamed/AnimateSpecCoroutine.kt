/*
 * Runs a progress animation from 0 to 1 on a fresh animation state and hands the callbacks,
 * bounds, easing, decay, target and timeout to a ProgressBlock that acts as the animation's block.
 */
package unnamed

class AnimateSpecCoroutine(
    val config: AnimatedTarget,
    val initialValue: SpecHolder,
    val onProgress: (Float) -> Unit,
    val onEnd: (Float) -> Unit,
    val bounds: ValueMapper,
    val easing: EasingCurve,
    val decay: ValueMapper,
    val timeoutMillis: Long
) {

    suspend operator fun invoke(scope: LaunchScope) {
        // Starting at 0 with a target of 1 makes the animated value a progress fraction.
        val state = animationState(0f)
        var spec = initialValue
        // A spring spec is rebuilt with a 0.0001 threshold for the 0..1 progress range
        if (spec is SpringSpec) {
            spec = SpringSpec(spec.damping, spec.stiffness, 0.0001f)
        }
        state.runAnimation(
            1f,
            spec,
            block = ProgressBlock(onProgress, onEnd, bounds, easing, decay, config, timeoutMillis)
        )
    }
}
