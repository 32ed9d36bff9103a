// Stands in for androidx.compose.ui.input.pointer: the handler is recorded on the chain; the stand-in tree sends
// no pointer events (clicks go through clickable/semantics actions), so awaiting an event waits until cancelled.
@file:JvmName("PointerInputKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.awaitCancellation

interface PointerInputScope : Density {
    /**
     * Fixed at 1 here; the public scope gives the layout node's density and font scale.
     */
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f
    /**
     * Android defaults here, not the device's own configuration as in the public scope.
     */
    val viewConfiguration: ViewConfiguration get() = ViewConfiguration.Default

    /**
     * The block is never invoked; the public method runs it against incoming pointer events and
     * returns its result.
     */
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = awaitCancellation()
}

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier = element("pointerInput", key1, block)

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: PointerInputEventHandler): Modifier =
    element("pointerInput", key1, key2, block)

enum class PointerEventPass { Initial, Main, Final }

@JvmInline
value class PointerType(val value: Int) {
    companion object {
        val Unknown = PointerType(0)
        val Touch = PointerType(1)
        val Mouse = PointerType(2)
        val Stylus = PointerType(3)
        val Eraser = PointerType(4)
    }
}

@JvmInline
value class PointerId(val value: Long)

@JvmInline
value class PointerButtons(val packedValue: Int)

val PointerButtons.isPrimaryPressed: Boolean get() = packedValue and 1 != 0
val PointerButtons.isSecondaryPressed: Boolean get() = packedValue and 2 != 0

@JvmInline
value class PointerKeyboardModifiers(val packedValue: Int)

val PointerKeyboardModifiers.isShiftPressed: Boolean get() = packedValue and 1 != 0
val PointerKeyboardModifiers.isCtrlPressed: Boolean get() = packedValue and 0x1000 != 0

class PointerInputChange(
    val id: PointerId,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    val type: PointerType = PointerType.Touch,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

fun PointerInputChange.changedToDown(): Boolean = !isConsumed && !previousPressed && pressed
fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed
fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed
fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed
fun PointerInputChange.positionChange(): Offset = position - previousPosition

class PointerEvent(
    val changes: List<PointerInputChange>,
    val buttons: PointerButtons = PointerButtons(0),
    val keyboardModifiers: PointerKeyboardModifiers = PointerKeyboardModifiers(0),
)

interface AwaitPointerEventScope : Density {
    val currentEvent: PointerEvent
    val viewConfiguration: ViewConfiguration get() = ViewConfiguration.Default

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block(this@AwaitPointerEventScope) }
}
