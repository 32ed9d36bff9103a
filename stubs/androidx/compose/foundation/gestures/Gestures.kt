// Stands in for androidx.compose.foundation.gestures (detectTapGestures, awaitEachGesture, long press, drag): the
// stand-in sends no pointer events, so these wait on the scope's events like the real ones and never get any.
@file:JvmName("TapGestureDetectorKt")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onTap: ((Offset) -> Unit)? = null,
) {
}

/** Runs block for each gesture, one after the other, in the scope's event stream. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (true) {
        awaitPointerEventScope { block() }
    }
}

/** The pointer's change once it has stayed down for the long-press timeout; null when it goes up or is consumed. */
suspend fun AwaitPointerEventScope.awaitLongPressOrCancellation(pointerId: PointerId): PointerInputChange? {
    var downAt = -1L
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return null
        if (!change.pressed || change.isConsumed) return null
        if (downAt < 0) downAt = change.previousUptimeMillis
        if (change.uptimeMillis - downAt >= viewConfiguration.longPressTimeoutMillis) return change
    }
}

/** Calls onDrag for each move of the pointer; true when it ends with the pointer going up, false if consumed. */
suspend fun AwaitPointerEventScope.drag(pointerId: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean {
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return false
        if (!change.pressed) return true
        if (change.isConsumed) return false
        if (change.positionChange() != Offset.Zero) onDrag(change)
    }
}
