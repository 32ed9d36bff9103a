/*
 * ListIterator over the list inside a WrappedCollection that validates the iterator before every
 * operation and keeps the root container's total size in step with insertions. Moves, index
 * queries and set only forward to the underlying iterator after validation. add also raises the
 * shared count and, when the collection was empty, calls putIntoMap.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ModCountingListIterator extends WrappedIterator implements ListIterator {
    public final WrappedCollection collection;

    public ModCountingListIterator(WrappedCollection wrappedCollection) {
        super(wrappedCollection);
        this.collection = wrappedCollection;
    }

    /**
     * Starts at position i of the delegate, which must be a List; the delegate's own listIterator
     * decides what an out-of-range i does.
     */
    public ModCountingListIterator(WrappedCollection wrappedCollection, int i) {
        super(wrappedCollection, ((List) wrappedCollection.delegate).listIterator(i));
        this.collection = wrappedCollection;
    }

    @Override
    public final void add(Object obj) {
        WrappedCollection wrappedCollection = this.collection;
        // Emptiness is read before the insert because afterwards the collection can no longer be
        // empty.
        boolean wasEmpty = wrappedCollection.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        // Each add through this iterator raises the root's totalSize by one; set replaces an
        // element without changing the size, so it leaves the count alone.
        wrappedCollection.rootContainer.totalSize++;
        if (wasEmpty) {
            // Only an add into a previously empty collection calls putIntoMap.
            wrappedCollection.putIntoMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }
}
