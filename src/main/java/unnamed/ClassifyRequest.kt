package unnamed

import androidx.compose.ui.text.TextRange
import android.view.textclassifier.TextClassifier

/**
 * A selection to classify: the range in text, the classifier to use (null: the owner's own), and
 * the SmartTextClassifier that keeps the result.
 */
class ClassifyRequest(
    val range: TextRange,
    @JvmField val textClassifier: TextClassifier?,
    @JvmField val owner: SmartTextClassifier,
    @JvmField val text: CharSequence,
)
