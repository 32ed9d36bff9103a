package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Effect blocks run by RememberHelpers.rememberNode. Kind 21 (ItemListHost.renderItemState) is keyed
 * on the shown screen and the theme: it restarts whenever either changes and has no work of its own,
 * so it completes at once.
 */
public final class EffectLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public EffectLambda(ScreenKey screen, LocalValue theme, kotlin.coroutines.Continuation completion, byte kind) {
        this.first = screen;
        this.second = theme;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
