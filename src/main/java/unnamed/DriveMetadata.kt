package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

/**
 * One text classification: the text and range it was made for, the platform result, and one
 * loaded action icon (or null) per action, at the same index.
 */
class DriveMetadata(
    @JvmField val text: CharSequence,
    val range: TextRange,
    @JvmField val classification: TextClassification,
    @JvmField val icons: List<Drawable?>,
)
