package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stands in for Compose's AndroidComposeView: the view whose root node the composition fills. */
public class TranslationHost extends FrameLayout {
    private final SemanticsConfigHolder root = new SemanticsConfigHolder();
    private ComposeViewContext viewContext;
    private boolean incremented;
    private FrameEndScheduler frameEndScheduler;
    private final ContentCaptureTranslator contentCaptureManager = new ContentCaptureTranslator();

    /**
     * A FrameLayout here, unlike Compose's AndroidComposeView, which extends ViewGroup directly
     * and lays out its own children.
     */
    public TranslationHost(Context context, ComposeViewContext viewContext) {
        super(context);
        this.viewContext = viewContext;
    }

    public final View getView() {
        return this;
    }

    public final SemanticsConfigHolder getRoot() {
        return root;
    }

    public final void setComposeViewContext(ComposeViewContext viewContext) {
        this.viewContext = viewContext;
    }

    public final void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.incremented = incremented;
    }

    public final void setFrameEndScheduler$ui(FrameEndScheduler scheduler) {
        this.frameEndScheduler = scheduler;
    }

    /** The view's content-capture manager (view translation goes through it). */
    public final ContentCaptureTranslator getContentCaptureManager$ui() {
        return contentCaptureManager;
    }
}
