package unnamed;

import android.view.textclassifier.TextClassifier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose foundation's text-classification helper of a selection (text classification is not
 * run in the stand-in: the classifier is not asked and nothing is suggested).
 */
public final class TextClassifierHelper {
    public Object classifyText(CharSequence text, long selection, TextClassifier classifier, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
