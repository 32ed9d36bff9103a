package unnamed;

import android.view.View;

import java.util.UUID;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's DialogWrapper (ui.window): the dialog window's dismiss callback, properties and
 * layout direction, which the dialog's parameter update (DispatchTask kind 0) replaces on recomposition.
 * Its dialog layout holds the content in a composition of its own; the stand-in shows no window, so showing
 * and dismissing only mark it shown or not.
 */
public final class DialogHostImpl {
    public Function0 onDismissRequest;
    public Properties properties;
    public LayoutDirection layoutDirection;
    public final DialogWrapper layout;
    public boolean shown;

    /**
     * As Compose's Dialog makes it: the dialog layout is made in the context of the view the dialog belongs to (the
     * density and the dialog's id are not kept: nothing is measured and no state is saved per dialog).
     */
    public DialogHostImpl(Function0 onDismissRequest, Properties properties, View composeView, LayoutDirection layoutDirection,
            CoroutineContext density, UUID dialogId) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.layout = new DialogWrapper(composeView.getContext(), null);
    }

    public final void show() {
        shown = true;
    }

    public final void dismiss() {
        shown = false;
    }

    public final void disposeComposition() {
        layout.disposeComposition();
    }

    public final void updateParameters(Function0 onDismissRequest, Properties properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }
}
