package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ItemListHost.renderItems: composes the crossfade again for the same key with the caller's flags. */
public final class ItemsRestart implements Function2 {
    public final ScreenKey user;
    public final Modifier modifier;
    public final int changed;

    public ItemsRestart(ScreenKey user, Modifier modifier, int changed) {
        this.user = user;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ItemListHost.renderItems(user, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
