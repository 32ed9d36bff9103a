/*
 * Iterates a FileSequence lazily, applying its transform to each source element only when next is
 * called; removal is rejected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final FileSequence mapping;
    public final Iterator source;

    public MappedIterator(FileSequence mapping) {
        super();
        this.mapping = mapping;
        // The source iterator is taken once here, so each MappedIterator makes its own pass.
        this.source = ((IterableSource)mapping.sequence).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return ((Function1)this.mapping.transform).invoke(this.source.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
