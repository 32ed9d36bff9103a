/*
 * Its remove throws, unlike ArraySet's iterator.
 */
package unnamed;

import java.util.Iterator;

/** Stands in for androidx.collection's ArraySet iterator. */
public class NodeSetIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public NodeSetIterator(NodeSet set) {
        this.iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
