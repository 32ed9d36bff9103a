package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** The page count of a list's pager (kind 22, the count given to the pager state): one page per item. */
public final class ItemIndexFunction implements Function0 {
    public final List items;
    public final byte kind;

    public ItemIndexFunction(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.items.size();
    }
}
