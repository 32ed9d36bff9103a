/*
 * Plays one progress animation chosen by `variant`, starting from the source's current progress.
 * Variant 0 runs `animate` to 0 with default timing, 1 runs to 0 over 180 ms, and any other value
 * runs to 1 over 200 ms, each feeding frames to a block.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween

class ProgressPulse(
    private val source: ProgressSource,
    private val variant: Byte,
) {
    suspend fun run() {
        // Any value other than 0 or 1, including negative bytes, takes the last branch.
        when (variant.toInt()) {
            0 -> animate(
                initialValue = source.currentProgress(),
                targetValue = 0f,
                block = ProgressValueBlock(source, 0),
            )

            1 -> Animatable(source.currentProgress()).animateTo(
                targetValue = 0f,
                animationSpec = tween(180),
                block = ProgressFrameBlock(source, 3),
            )

            else -> Animatable(source.currentProgress()).animateTo(
                targetValue = 1f,
                animationSpec = tween(200),
                block = ProgressFrameBlock(source, 4),
            )
        }
    }
}
