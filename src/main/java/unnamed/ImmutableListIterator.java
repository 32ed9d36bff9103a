/*
 * Read-only ListIterator over a ReadOnlyList, starting at a given position. It reads the list size
 * once when created and moves a cursor that sits between elements. add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int index;
    public final ReadOnlyList list;

    public ImmutableListIterator(ReadOnlyList list, int i) {
        super((byte) 3);
        int size = list.size();
        // The position may equal the size, which starts the iterator past the last element.
        if (i < 0 || i > size) {
            Bounds.throwIndexOutOfBounds(Messages.positionIndexMessage(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.index = i;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        // Compares against the size read at construction, not the list's current size.
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor, then moves the cursor right.
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Moves the cursor left first: with index 3, previous returns element 2 and leaves
            // index at 2.
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
