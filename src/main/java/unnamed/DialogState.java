package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog as ComposableWrapper.render shows it: what dismissing it does, the dialog's Properties and its
 * composable content (called with the composer and the change bits).
 */
public final class DialogState {
    public final Function0 dismissAction;
    public final Properties options;
    public final Function2 content;

    public DialogState(Function0 dismissAction, Properties options, Function2 content) {
        this.dismissAction = dismissAction;
        this.options = options;
        this.content = content;
    }
}
