package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Compose's callback run when a text-processing activity hands back text for a field's selection
 * (kind 2); the stand-in starts no such activity, so it is never run.
 */
public final class TextProcessedAction {
    public final SessionHost host;
    public final CoroutineScope scope;
    public final Context context;
    public final byte kind;

    public TextProcessedAction(SessionHost host, CoroutineScope scope, Context context, byte kind) {
        this.host = host;
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }
}
