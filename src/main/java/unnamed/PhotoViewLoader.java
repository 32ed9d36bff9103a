package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key of a pager's page (kind 4): the storage key of the item on it, so a page keeps its state while the list moves. */
public final class PhotoViewLoader implements Function1 {
    public final List items;
    public final byte kind;

    public PhotoViewLoader(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object page) {
        int index = (Integer) page;
        if (index >= this.items.size()) {
            return page;
        }
        return ((DriveObject) this.items.get(index)).getStorageKey();
    }
}
