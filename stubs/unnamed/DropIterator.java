package unnamed;

import java.util.Iterator;

/** Stands in for the iterator of Kotlin's internal DropSequence: skips the first count values, then gives the rest. */
public final class DropIterator implements Iterator {
    private final Iterator from;
    private int left;

    public DropIterator(DropCountSequence sequence) {
        this.from = sequence.source.iterator();
        this.left = sequence.count;
    }

    private void skip() {
        while (left > 0 && from.hasNext()) {
            from.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        skip();
        return from.hasNext();
    }

    @Override
    public Object next() {
        skip();
        return from.next();
    }
}
