package unnamed;

import java.util.LinkedHashSet;

/** Stands in for androidx.collection's ArraySet of drag targets (initial capacity given). */
public class NodeSet extends LinkedHashSet<Object> {
    public NodeSet(int capacity) {
        super(Math.max(capacity, 1));
    }
}
