package unnamed;

import java.util.LinkedHashMap;

/** Stands in for androidx.collection's MutableIntObjectMap under the name NodeMap (semantics ids to entries). */
public class NodeMap extends LinkedHashMap<Integer, Object> {
    public NodeMap(int initialCapacity) {
        super(initialCapacity);
    }
}
