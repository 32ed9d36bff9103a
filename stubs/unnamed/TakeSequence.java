package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for Kotlin's internal TakeSequence: the first count values of the source. */
public final class TakeSequence implements IterableSource {
    public final IterableSource source;
    public final int count;

    /**
     * A negative count gives an empty sequence in this stub, unlike Kotlin's TakeSequence, which
     * throws IllegalArgumentException.
     */
    public TakeSequence(IterableSource source, int count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        Iterator from = source.iterator();
        return new Iterator() {
            int left = count;

            @Override
            public boolean hasNext() {
                return left > 0 && from.hasNext();
            }

            @Override
            public Object next() {
                if (left <= 0) {
                    throw new NoSuchElementException();
                }
                left--;
                return from.next();
            }
        };
    }
}
