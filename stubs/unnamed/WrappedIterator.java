// Stands in for Guava's iterator over a multimap's wrapped collection: it checks the collection has
// not swapped its backing collection, and a removal updates the multimap's count.
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class WrappedIterator implements Iterator {
    public final Iterator delegateIterator;
    public final Collection originalDelegate;
    public final WrappedCollection owner;

    public WrappedIterator(WrappedCollection owner) {
        this(owner, owner.delegate instanceof List ? ((List) owner.delegate).listIterator() : owner.delegate.iterator());
    }

    public WrappedIterator(WrappedCollection owner, Iterator delegateIterator) {
        this.owner = owner;
        this.originalDelegate = owner.delegate;
        this.delegateIterator = delegateIterator;
    }

    public final void validateIterator() {
        owner.refreshDelegate();
        if (owner.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        validateIterator();
        return delegateIterator.hasNext();
    }

    @Override
    public Object next() {
        validateIterator();
        return delegateIterator.next();
    }

    @Override
    public void remove() {
        delegateIterator.remove();
        owner.rootContainer.totalSize--;
        owner.removeIfEmpty();
    }
}
