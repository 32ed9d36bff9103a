// Stands in for androidx.compose.ui.layout.ContentScale: named only.
package androidx.compose.ui.layout

/**
 * No computeScaleFactor, unlike the public interface.
 */
class ContentScale private constructor(val name: String) {
    companion object {
        val Fit = ContentScale("Fit")
        val Crop = ContentScale("Crop")
        val FillBounds = ContentScale("FillBounds")
        val FillWidth = ContentScale("FillWidth")
        val Inside = ContentScale("Inside")
    }
}
