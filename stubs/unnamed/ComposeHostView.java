package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands in for Compose's AbstractComposeView: a view group that hosts a TranslationHost. */
public class ComposeHostView extends FrameLayout {
    private ComposeViewContext viewContext;

    public ComposeHostView(Context context) {
        super(context);
    }

    public ComposeViewContext getComposeViewContext$ui() {
        return viewContext;
    }

    public void setComposeViewContext(ComposeViewContext viewContext) {
        this.viewContext = viewContext;
    }
}
