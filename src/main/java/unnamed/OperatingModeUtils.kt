package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed

// Waits for an event with the secondary button pressed in which every pointer has just gone
// down, and returns its first change.
suspend fun AwaitPointerEventScope.awaitFirstReady(): PointerInputChange {
    // Events that do not match are skipped, and the loop keeps waiting.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Requiring every change to be a fresh down ignores moves made while the secondary button
        // stays held.
        if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
            return event.changes[0]
        }
    }
}

fun modeToString(mode: Int): String = "OperatingMode(mode=$mode)"
