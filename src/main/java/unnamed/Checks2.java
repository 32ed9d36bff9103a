package unnamed;

import java.text.BreakIterator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Scope helpers (a scope over a context, cancelling one) and word boundaries in a text.
 */
public final class Checks2 {
    private Checks2() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** The first word boundary after offset, or the text length. */
    public static int nextWordOffset(String text, int offset) {
        if (offset >= text.length()) {
            return text.length();
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int next = words.following(Math.max(0, offset));
        return next == BreakIterator.DONE ? text.length() : next;
    }

    /** The last word boundary before offset, or 0. */
    public static int previousWordOffset(String text, int offset) {
        if (offset <= 0) {
            return 0;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int previous = words.preceding(Math.min(offset, text.length()));
        return previous == BreakIterator.DONE ? 0 : previous;
    }
}
