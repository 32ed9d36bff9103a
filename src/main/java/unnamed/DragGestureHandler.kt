package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.positionChange

/**
 * The drag detector of ContentLambda4 kind 2. The three states hold the latest callbacks: onStart
 * (Function0) runs when a pointer goes down, onDrag (Function1) gets each move's offset and onEnd
 * (Function1) gets true when the pointer went up, false when the drag was consumed elsewhere.
 */
class DragGestureHandler(
    @JvmField val onStart: MutableStateHolder,
    @JvmField val onDrag: MutableStateHolder,
    @JvmField val onEnd: MutableStateHolder,
    @JvmField val kind: Byte,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitPointerEvent().changes.firstOrNull { it.changedToDown() } ?: return@awaitEachGesture
            (onStart.value as Function0<Any?>).invoke()
            val completed = drag(down.id) { change ->
                change.consume()
                (onDrag.value as Function1<Any?, Any?>).invoke(change.positionChange())
            }
            (onEnd.value as Function1<Any?, Any?>).invoke(completed)
        }
    }
}
