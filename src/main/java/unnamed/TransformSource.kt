package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.channels.ReceiveChannel

/** The transform gestures (zoom, pan, rotation) of an element, delivered one event at a time. */
interface TransformSource {
    val events: ReceiveChannel<Any?>

    /** The gesture ended. */
    object Stop

    /** The gesture moved: zoom factor, pan (a packed offset), rotation in degrees, centroid (a packed offset). */
    class Move(
        @JvmField val zoom: Float,
        @JvmField val pan: Long,
        @JvmField val rotation: Float,
        @JvmField val centroid: Long,
    )
}

/** Applies one transform step to what the gesture changes. */
fun interface TransformHandler {
    fun onTransform(zoom: Float, pan: Offset, rotation: Float, centroid: Offset)
}

/** Where a transform gesture runs: holds the element's current TransformHandler. */
interface TransformScope {
    val handlerRef: State<Any?>
}
