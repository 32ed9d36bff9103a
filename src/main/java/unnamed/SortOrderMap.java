package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * An insertion-ordered map (MediaPreloader's cache of prepared media by key, TrashScreenContent's
 * entries), backed by a LinkedHashMap. keys is a live view of its keys.
 */
public final class SortOrderMap {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public final Set<Object> keys = map.keySet();

    public final Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public final Object get(Object key) {
        return map.get(key);
    }

    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public final Object remove(Object key) {
        return map.remove(key);
    }

    public final void clear() {
        map.clear();
    }
}
