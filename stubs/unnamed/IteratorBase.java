// Stands in for the collections library's base of its read-only iterators (one class, several
// kinds): removal is not supported.
package unnamed;

import java.util.Iterator;

public abstract class IteratorBase implements Iterator {
    public final byte kind;

    protected IteratorBase(byte kind) {
        this.kind = kind;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
