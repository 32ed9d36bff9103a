package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The zoom of one image page of the viewer (PageStrip keeps one per page): its scale (1 = fit) and the
 * pan offset, with the size of the bitmap shown; a new bitmap of another shape starts again from fit.
 */
class ImageViewState {
    val scale = mutableFloatStateOf(1f)
    val offset = mutableStateOf(Offset.Zero)
    var contentWidth = 0
        private set
    var contentHeight = 0
        private set

    val isZoomed: Boolean get() = scale.floatValue > 1f

    /** Back to fit for the bitmap now shown. */
    fun reset(bitmap: Bitmap) {
        contentWidth = bitmap.width
        contentHeight = bitmap.height
        scale.floatValue = 1f
        offset.value = Offset.Zero
    }

    /** A double tap zooms in to 2.5x around the tapped point, or back to fit when zoomed. */
    fun toggleZoom(center: Offset) {
        if (isZoomed) {
            scale.floatValue = 1f
            offset.value = Offset.Zero
        } else {
            scale.floatValue = DOUBLE_TAP_SCALE
            offset.value = Offset(-center.x * (DOUBLE_TAP_SCALE - 1f), -center.y * (DOUBLE_TAP_SCALE - 1f))
        }
    }

    companion object {
        const val DOUBLE_TAP_SCALE = 2.5f
    }
}

/** Shows the content at the state's scale and offset; a tap goes to onTap, a double tap toggles the zoom. */
fun Modifier.zoomable(state: ImageViewState, onTap: (Offset) -> Unit): Modifier =
    element("zoom", state.scale.floatValue, state.offset.value)
        .pointerInput(state) {
            detectTapGestures(onDoubleTap = { center -> state.toggleZoom(center) }, onTap = onTap)
        }
