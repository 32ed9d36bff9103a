package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** ProgressPulse's per-frame callback for `Animatable.animateTo`: the animated value is written to the progress source. */
class ProgressFrameBlock(private val source: ProgressSource, private val kind: Int) :
    (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        source.setProgress(animatable.value)
    }
}
