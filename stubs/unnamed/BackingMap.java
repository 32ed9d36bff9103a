// Stands in for the collections library's array-backed immutable map: its entries in order, and lookup by key.
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class BackingMap {
    public final Map.Entry[] entries;

    public BackingMap(Map.Entry[] entries) {
        this.entries = entries;
    }

    public Object get(Object key) {
        for (Map.Entry entry : entries) {
            if (Objects.equals(entry.getKey(), key)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
