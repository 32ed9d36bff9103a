package unnamed;

import java.util.HashMap;

/** Stands in for Compose's PersistentCompositionLocalMap: provided values, copied on provide; a key not provided reads its default. */
public final class LocalMap implements CompositionLocalMap, LocalValueMap, LocalValues, LocalsMap, Measurer,
        PersistentCompositionLocalMap {
    public static final LocalMap EMPTY_MAP = new LocalMap(new HashMap<>());
    private final HashMap<Object, Object> values;

    private LocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    public final LocalMap with(Object key, Object value) {
        // Each provide copies every entry, where Compose's persistent map shares structure between
        // versions.
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }

    public final Object read(Object key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return key instanceof CompositionKey ? ((CompositionKey) key).getDefault() : null;
    }
}
