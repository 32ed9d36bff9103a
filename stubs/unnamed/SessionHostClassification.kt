// Stands in for the text-classification host's suspend members on the selection stand-in SessionHost.
package unnamed

import androidx.compose.ui.text.TextRange

/** Waits until the field can be classified; nothing is laid out in the stand-in, so it is at once. */
suspend fun SessionHost.waitUntilReady() {
}

/** The field's text and selection awaiting classification, null when nothing is selected. */
fun SessionHost.nextEntry(): Pair<CharSequence, TextRange>? {
    val current = value ?: return null
    val range = TextRange(current.selection)
    if (range.collapsed) return null
    return Pair(current.source?.text ?: "", range)
}
