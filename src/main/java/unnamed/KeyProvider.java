package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * The lazy key of the item at an index: keyOf applied to items[index]. Kind 13 serves the folder list,
 * kind 14 the folder grid (LazyFoldersContent).
 */
public final class KeyProvider implements Function1 {
    public final byte kind;
    public final Function1 keyOf;
    public final List items;

    public KeyProvider(Function1 keyOf, List items, byte kind) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyOf.invoke(this.items.get(((Number) index).intValue()));
    }
}
