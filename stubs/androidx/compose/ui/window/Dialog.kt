// Stands in for androidx.compose.ui.window.Dialog and DialogProperties: the dialog is a Dialog node shown inline in
// the screen's tree; back dismisses it.
@file:JvmName("AndroidDialogKt")

package androidx.compose.ui.window

import androidx.compose.runtime.currentComposer

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
)

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    val c = currentComposer
    c.emitNode("Dialog")
    content()
    c.end(true)
    unnamed.Widgets.backHandler(properties.dismissOnBackPress, onDismissRequest, c)
}
