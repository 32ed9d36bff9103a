package unnamed

import androidx.compose.animation.core.Animatable

/**
 * The pull state an OverscrollEffect reports into: how far towards its edge the content is pulled, from 0 (at rest)
 * to 1 (pulled to the edge).
 */
class OverscrollState {
    @JvmField
    val animatable = Animatable(0f)
}
