package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange

/**
 * The avatar crop area's drag (FileActionsContent kind 1): unless an upload runs, each move of a
 * pressed pointer pans the picture by the pointer's movement, kept within the picture's edges
 * (AvatarEditorKt.clampOffset at the current zoom). The offset is in pixels of the measured area,
 * as the editor keeps it.
 */
class BitmapPointerHandler(
    @JvmField val offset: MutableState,
    @JvmField val scale: MutableFloat,
    @JvmField val containerWidth: MutableFloat,
    @JvmField val bitmap: Bitmap,
    @JvmField val uploading: Boolean,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (uploading) return
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                for (change in event.changes) {
                    if (!change.pressed || !change.previousPressed) continue
                    val delta = change.positionChange()
                    if (delta.x == 0f && delta.y == 0f) continue
                    val packed = (offset.getValue() as Offset).packed
                    val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) + delta.x
                    val y = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()) + delta.y
                    val moved = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
                    offset.setValue(Offset(AvatarEditorKt.clampOffset(bitmap, containerWidth, moved, scale.getValue())))
                    change.consume()
                }
            }
        }
    }
}
