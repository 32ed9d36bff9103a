/*
 * Presents the collection stored under one key of a backing map as a List. It keeps the map entry
 * and the container's totalSize in step with changes made through the view. The collection is put
 * into the map when it goes from empty to non-empty, and the key is dropped when it becomes empty
 * again; the view without a parent carries out both steps. Reads first call refreshDelegate. That
 * call lets an empty top-level view adopt a collection stored later under its key, and makes a
 * sublist view check that its parent still holds the same collection.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
    /**
     * The parent's delegate as it was at construction, or null for a top-level view.
     * refreshDelegate compares against it.
     */
    public final Collection ancestorDelegate;

    public final MapContainer container;
    /**
     * Not final because refreshDelegate may swap in the collection found in the map.
     */
    public Collection delegate;

    public final Object key;

    public final WrappedCollection parent;

    /**
     * container and rootContainer are set from the same constructor argument, so totalSize updates
     * through either reach the same counter.
     */
    public final MapContainer rootContainer;

    public WrappedCollection(MapContainer mapContainer, Object obj, List list, WrappedCollection wrappedCollection) {
        this.rootContainer = mapContainer;
        this.container = mapContainer;
        this.key = obj;
        this.delegate = list;
        this.parent = wrappedCollection;
        this.ancestorDelegate = wrappedCollection == null ? null : wrappedCollection.delegate;
    }

    // Stores the top-level delegate in the backing map under this key.
    public final void putIntoMap() {
        // Walks up to the view with no parent. When a sublist receives its first element, the
        // whole top-level collection is stored in the map, not the sublist.
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.putIntoMap();
            return;
        }
        this.container.map.put(this.key, this.delegate);
    }

    // Picks up a collection added to the map while this view was empty; views of a sublist check that their parent's delegate is unchanged.
    public final void refreshDelegate() {
        Collection list;
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.refreshDelegate();
            // Compared by reference. If the parent's delegate has been swapped since this view was
            // made, for example when the parent adopted a collection from the map, the report
            // branch runs.
            if (this.parent.delegate != this.ancestorDelegate) {
                DpHolder.reportConcurrentModification();
                return;
            }
            return;
        }
        // Only an empty top-level delegate is replaced, and only when the map holds a non-null
        // collection for the key. For example, a view built on an empty list whose key was later
        // filled through another view starts reading that stored list.
        if (this.delegate.isEmpty() && (list = (Collection) this.container.map.get(this.key)) != null) {
            this.delegate = list;
        }
    }

    // Drops the key from the backing map once its collection is empty.
    public final void removeIfEmpty() {
        WrappedCollection wrappedCollection = this.parent;
        // A sublist defers to its parent, so emptying a sublist keeps the key while the parent
        // still has elements.
        if (wrappedCollection != null) {
            wrappedCollection.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.container.map.remove(this.key);
        }
    }

    @Override
    public final boolean add(Object obj) {
        refreshDelegate();
        // Emptiness is read before the add. For example, adding to an empty view raises totalSize
        // by 1 and then stores the collection in the map.
        boolean zIsEmpty = this.delegate.isEmpty();
        boolean zAdd = this.delegate.add(obj);
        if (zAdd) {
            this.container.totalSize++;
            if (zIsEmpty) {
                putIntoMap();
            }
        }
        return zAdd;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshDelegate();
        boolean zIsEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        this.rootContainer.totalSize++;
        if (zIsEmpty) {
            putIntoMap();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        // An empty argument returns false before size() gets a chance to refresh the delegate.
        if (collection.isEmpty()) {
            return false;
        }
        int iSize = size();
        boolean zAddAll = this.delegate.addAll(collection);
        if (zAddAll) {
            // The size difference counts only what was really added. For example, size 2 before
            // and 5 after adds 3 to totalSize.
            this.container.totalSize += this.delegate.size() - iSize;
            if (iSize == 0) {
                putIntoMap();
            }
        }
        return zAddAll;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int iSize = size();
        boolean zAddAll = ((List) this.delegate).addAll(i, collection);
        if (zAddAll) {
            this.rootContainer.totalSize += this.delegate.size() - iSize;
            if (iSize == 0) {
                putIntoMap();
            }
        }
        return zAddAll;
    }

    @Override
    public final void clear() {
        // size() refreshes the delegate, so an empty view returns here without touching the map or
        // the count.
        int iSize = size();
        if (iSize == 0) {
            return;
        }
        this.delegate.clear();
        this.container.totalSize -= iSize;
        removeIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        // Equality and hash come from the underlying list, so the view equals a plain list holding
        // the same elements.
        return this.delegate.equals(obj);
    }

    @Override
    public final Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new WrappedIterator(this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshDelegate();
        return new ModCountingListIterator(this);
    }

    @Override
    public final Object remove(int i) {
        refreshDelegate();
        Object obj = ((List) this.delegate).remove(i);
        // remove(int) either removes one element or throws, so the decrement needs no check.
        this.rootContainer.totalSize--;
        removeIfEmpty();
        return obj;
    }

    @Override
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean zRemove = this.delegate.remove(obj);
        if (zRemove) {
            this.container.totalSize--;
            removeIfEmpty();
        }
        return zRemove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int iSize = size();
        boolean zRemoveAll = this.delegate.removeAll(collection);
        if (zRemoveAll) {
            // The difference here is zero or negative, so totalSize drops by the number of
            // elements removed.
            this.container.totalSize += this.delegate.size() - iSize;
            removeIfEmpty();
        }
        return zRemoveAll;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshDelegate();
        // set keeps the size unchanged, so neither totalSize nor the map entry is updated.
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final List subList(int i, int i2) {
        refreshDelegate();
        List subList = ((List) this.delegate).subList(i, i2);
        // The new view's parent is this view's parent when it has one, so a sublist of a sublist
        // links to the same parent as the outer sublist. RandomAccess sublists get the
        // random-access subclass.
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        return subList instanceof RandomAccess ? new WrappedRandomAccessList(this.rootContainer, this.key, subList, wrappedCollection) : new WrappedCollection(this.rootContainer, this.key, subList, wrappedCollection);
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // getClass makes a null argument throw before size() or any element is touched.
        collection.getClass();
        int iSize = size();
        boolean zRetainAll = this.delegate.retainAll(collection);
        if (zRetainAll) {
            this.container.totalSize += this.delegate.size() - iSize;
            removeIfEmpty();
        }
        return zRetainAll;
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshDelegate();
        return new ModCountingListIterator(this, i);
    }
}
