package unnamed;

import java.util.Iterator;

/** Stands in for Kotlin's internal SubSequence: the source's values from startIndex (inclusive) to endIndex (exclusive). */
public final class SubSequence implements IterableSource {
    public final IterableSource source;
    public final int startIndex;
    public final int endIndex;

    public SubSequence(IterableSource source, int startIndex, int endIndex) {
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public Iterator iterator() {
        Iterator from = source.iterator();
        for (int i = 0; i < startIndex && from.hasNext(); i++) {
            from.next();
        }
        return new TakeSequence(() -> from, endIndex - startIndex).iterator();
    }
}
