package unnamed

import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.CoroutineScope

/**
 * Suggests the selection for a request with the platform TextClassifier, classifies the suggested
 * range (kept in the owner's result) and returns it. The owner's classifier is made on first use.
 */
class ClassifierTask(
    private val owner: SmartTextClassifier,
    private val request: ClassifyRequest,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val classifier = request.textClassifier ?: owner.classifier
            ?: owner.context.getSystemService(TextClassificationManager::class.java).textClassifier.also { owner.classifier = it }
        val selection = classifier.suggestSelection(
            TextSelection.Request.Builder(request.text, request.range.start, request.range.end)
                .setDefaultLocales(owner.getLocaleList()).build()
        )
        val suggested = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)
        owner.classifyText(request.text, suggested, classifier)
        return suggested
    }
}
