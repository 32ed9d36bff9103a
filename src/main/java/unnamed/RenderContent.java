package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of CodecUtils.renderBlock: the content in a box laid out by the modifier, then the
 * slot's current content over it.
 */
public final class RenderContent implements Function2<Object, Object, Unit> {
    public final Modifier modifier;
    public final MutableStateHolder holder;
    public final ComposableBlock content;
    public final ProfileHolder state;

    public RenderContent(Modifier modifier, MutableStateHolder holder, ComposableBlock content, ProfileHolder state) {
        this.modifier = modifier;
        this.holder = holder;
        this.content = content;
        this.state = state;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        Composer m = (Composer) composer;
        Widgets.layout("Box", this.modifier, this.content, m);
        this.state.getContent().invoke(m, 0);
        return Unit.INSTANCE;
    }
}
