// Stands in for androidx.compose.ui.semantics: the block runs when the modifier is applied and the node takes its
// content description and click action.
@file:JvmName("SemanticsKt")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import unnamed.SemanticsElement

class SemanticsPropertyReceiver internal constructor(internal val element: SemanticsElement)

var SemanticsPropertyReceiver.contentDescription: String
    get() = element.contentDescription ?: ""
    set(value) {
        element.contentDescription = value
    }

var SemanticsPropertyReceiver.paneTitle: String
    get() = element.paneTitle ?: ""
    set(value) {
        element.paneTitle = value
    }

fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {
    element.onClick = action?.let { a -> { a(); Unit } }
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val element = SemanticsElement()
    SemanticsPropertyReceiver(element).properties()
    return unnamed.Mod.chainOnto(this, element)
}
