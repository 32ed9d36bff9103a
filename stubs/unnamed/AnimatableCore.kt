// Stands in for Compose's Animatable as its run-animation body reads it: the internal state, the converter, the
// target and running states, and the bounds a value is clamped to; finish ends a run.
package unnamed

class AnimatableCore(initialValue: Any?, @JvmField val converter: TwoWayConverter) {
    @JvmField
    val state = AnimState(converter, initialValue, converter.toVector(0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
    @JvmField
    val targetState: MutableStateHolder = MutableStateKt.mutableStateOf(initialValue)
    @JvmField
    val runningState: MutableStateHolder = MutableStateKt.mutableStateOf(false)
    @JvmField
    var lowerBound: Float? = null
    @JvmField
    var upperBound: Float? = null

    /** The value clamped to the bounds (values other than numbers are kept). */
    fun clamp(value: Any?): Any? {
        if (value !is Number) return value
        var v = value.toFloat()
        lowerBound?.let { if (v < it) v = it }
        upperBound?.let { if (v > it) v = it }
        return if (v == value.toFloat()) value else v
    }

    /** endAnimation: the velocity is cleared, the last frame forgotten and the run marked over. */
    fun finish() {
        state.velocityVector = converter.toVector(0f)
        state.lastFrameTimeNanos = Long.MIN_VALUE
        state.isRunning = false
        runningState.setValue(false)
    }
}
