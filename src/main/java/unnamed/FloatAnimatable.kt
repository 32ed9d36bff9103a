/*
 * Holds a float value and drives it toward zero frame by frame. Each call reads the motion
 * duration scale from the coroutine context once. Each loop step awaits a frame with beforeFrame
 * wrapped in an AnimationFrame, and then runs afterFrame.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(spec: SpecHolder) {

    val vectorSpec: MutableStateHolder = spec.vectorize(VectorConverters.floatConverter)
    /**
     * Long.MIN_VALUE means no frame has been seen yet. This field and the velocity are reset when
     * each run ends.
     */
    var lastFrameTime: Long = Long.MIN_VALUE
    var velocityVector: AnimationVector1D = ZERO_VECTOR
    var isRunning = false
    var value = 0f

    suspend fun animateToZero(beforeFrame: DispatchTask2, afterFrame: StateMachineTask) {
        if (isRunning) {
            FrameLog.report("animateToZero called while previous animation is running")
        }
        // Without a MotionDurationScale in the context, the scale is 1, which is normal speed.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        isRunning = true

        try {
            // Values within 0.01 of zero count as settled.
            while (abs(value) >= 0.01f) {
                FrameClocks.of(coroutineContext).awaitFrame(AnimationFrame(this, durationScale, beforeFrame))
                afterFrame.run()
                // A zero duration scale finishes after a single frame
                if (durationScale == 0f) {
                    break
                }
            }
            // A value that is below 0.01 but not exactly zero gets one more frame through
            // FrameAction.
            if (abs(value) != 0f) {
                FrameClocks.of(coroutineContext).awaitFrame(FrameAction(this, beforeFrame, 1))
                afterFrame.run()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocityVector = ZERO_VECTOR
            isRunning = false
        }
    }

    companion object {
        val ZERO_VECTOR = AnimationVector1D(0f)
    }
}
