package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The viewer pager's page key (kind 0): the storage key of the item at the page, so a page keeps its state when the items change around it. */
public final class PageKey implements Function1 {
    public final List items;
    public final byte kind;

    public PageKey(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        int index = ((Number) page).intValue();
        // A page past the end (the items shrank under the pager) keys by its index.
        return index >= 0 && index < items.size() ? ((DriveObject) items.get(index)).getStorageKey() : page;
    }
}
