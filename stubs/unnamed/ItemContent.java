package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for the lazy layout's item content (the body ItemSlot keeps under the item's key): the provider's item. */
public final class ItemContent implements Function2 {
    public final int index;
    public final ColumnCell provider;
    public final Object key;

    public ItemContent(int index, ColumnCell provider, Object key) {
        this.index = index;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            this.provider.Item(this.index, this.key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
