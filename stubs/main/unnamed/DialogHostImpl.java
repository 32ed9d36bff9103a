package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's DialogWrapper (ui.window): the dialog window's dismiss callback, properties and
 * layout direction, which the dialog's parameter update (DispatchTask kind 0) replaces on recomposition.
 * The stand-in shows no window.
 */
public final class DialogHostImpl {
    public Function0 onDismissRequest;
    public Properties properties;
    public LayoutDirection layoutDirection;

    public DialogHostImpl(Function0 onDismissRequest, Properties properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    public final void updateParameters(Function0 onDismissRequest, Properties properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }
}
