package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for the restart lambda of a compose view's Content (composer, changed): composes the view's Content again. */
public final class ContentBlock implements Function2<Object, Object, Object> {
    public final Object view;
    public final int changed;
    public final byte kind;

    public ContentBlock(Object view, int changed, byte kind) {
        this.view = view;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((ComposeView) view).Content(changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
