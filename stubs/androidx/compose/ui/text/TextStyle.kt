// Stands in for androidx.compose.ui.text.TextStyle: a font size only (nothing is laid out).
package androidx.compose.ui.text

class TextStyle(val fontSizeValue: Float = Float.NaN) {
    companion object {
        val Default = TextStyle()
    }
}
