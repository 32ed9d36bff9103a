package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Compose runtime's ScopeMap: for each key, one ScopeItem or a ScopeGroup of them (index.lookup(key) gives
 * either, or null).
 */
public final class Table {
    public final Index index = new Index();

    /** The map behind a ScopeMap. */
    public static final class Index {
        public final Map<Object, Object> values = new HashMap<>();

        public Object lookup(Object key) {
            return values.get(key);
        }
    }
}
