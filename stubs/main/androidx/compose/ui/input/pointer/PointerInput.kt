// Stands in for androidx.compose.ui.input.pointer: the handler is recorded on the chain; the stand-in tree sends
// no pointer events (clicks go through clickable/semantics actions).
@file:JvmName("PointerInputKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier = element("pointerInput", key1, block)

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: PointerInputEventHandler): Modifier =
    element("pointerInput", key1, key2, block)
