// Stands in for kotlinx.collections.immutable's map entry of a builder's iterator: a key and value.
package unnamed;

import java.util.Map;

public final class PairEntry implements Map.Entry {
    public final PairMap parent;
    public final Object key;
    public final Object value;

    public PairEntry(PairMap parent, Object key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
