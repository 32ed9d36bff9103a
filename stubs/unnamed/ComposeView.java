package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose's AbstractComposeView as its subclasses use it: Content is composed into a composition of
 * its own (created at once by createComposition, or on attach when the subclass asks for it), disposed on detach.
 */
public abstract class ComposeView extends ComposeHostView {
    public Composition composition;
    public Object parentCompositionContext;

    public ComposeView(Context context) {
        super(context);
    }

    public abstract void Content(int changed, Composer composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public final void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    /** Composes Content now (once; later state writes recompose it). */
    public final void createComposition() {
        if (composition == null) {
            composition = new Composition(getContext());
            composition.setContent(new ComposableBlock(-985533309, true, (Function2<Object, Object, Object>) (c, changed) -> {
                Content(1, (Composer) c);
                return Unit.INSTANCE;
            }));
        }
    }

    public final void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }
}
