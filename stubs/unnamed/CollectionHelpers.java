package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for kotlin.collections' toSet under the name CollectionHelpers: a collection's elements as a set, in order. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Set<Object> toSet(Object items) {
        if (items instanceof Collection) return new LinkedHashSet<Object>((Collection<?>) items);
        return items == null ? Collections.emptySet() : Collections.singleton(items);
    }

    /** kotlin.collections' first(): the first element in iteration order (NoSuchElementException when empty). */
    public static <T> T first(Iterable<T> items) {
        return items.iterator().next();
    }
}
