/*
 * A lazy sequence that skips the first count elements of a source. Further take and drop calls
 * fold into the same source with a summed count instead of stacking wrappers, and iteration goes
 * through DropIterator.
 */
package unnamed;

import java.util.Iterator;

public final class DropCountSequence implements IterableSource, DropTakeSequence {
    public final int count;
    public final IterableSource source;

    public DropCountSequence(IterableSource iterableSource, int i) {
        this.source = iterableSource;
        this.count = i;
        if (i >= 0) {
            return;
        }
        // Negative counts are rejected here.
        DpHolder.throwIllegalArgument("count must be non-negative, but was ", i);
        throw null;
    }

    @Override
    public IterableSource take(int i) {
        // Example: count 3, take 4 gives SubSequence(source, 3, 7). A sum past Integer.MAX_VALUE
        // wraps negative; then the result wraps this sequence instead of folding.
        int newCount = this.count + i;
        if (newCount < 0) {
            return new TakeSequence(this, i);
        }
        IterableSource iterableSource = this.source;
        return new SubSequence(iterableSource, this.count, newCount);
    }

    @Override
    public IterableSource drop(int i) {
        // Example: count 3, drop 2 gives a DropCountSequence over the same source with count 5; an
        // overflowing sum falls back to nesting.
        int newCount = this.count + i;
        if (newCount < 0) {
            return new DropCountSequence(this, i);
        }
        return new DropCountSequence(this.source, newCount);
    }

    @Override
    public Iterator iterator() {
        return new DropIterator(this);
    }
}
