// Stands in for androidx.compose.ui.text.font.FontFamily: named only.
package androidx.compose.ui.text.font

/**
 * No Cursive, unlike the public class.
 */
class FontFamily private constructor(val name: String) {
    companion object {
        val Default = FontFamily("Default")
        val Monospace = FontFamily("Monospace")
        val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif")
    }
}
