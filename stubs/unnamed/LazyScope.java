package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's LazyListScope/LazyGridScope: collects the items, which the list then composes all of. */
public final class LazyScope implements LazyListScope, LazyGridScope, ItemScope {
    final List<Item> items = new ArrayList<>();

    static final class Item {
        final Object key;
        final int index;
        final Object content;

        Item(Object key, int index, Object content) {
            this.key = key;
            this.index = index;
            this.content = content;
        }
    }

    /** items(count, key, contentType, itemContent): itemContent gets (scope, index, composer, changed). */
    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            items.add(new Item(key == null ? null : Lambdas.call(key, i), i, itemContent));
        }
    }

    /** item(key, contentType, content): content gets (scope, composer, changed). */
    @Override
    public void item(Object key, Object contentType, Object content) {
        items.add(new Item(key, items.size(), content));
    }
}
