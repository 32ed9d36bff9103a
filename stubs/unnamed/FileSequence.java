// Stands in for Kotlin's transforming sequence (Sequence.map): each value of sequence passed
// through transform as it is iterated.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FileSequence implements IterableSource {
    public final IterableSource sequence;
    public final Function1 transform;

    public FileSequence(IterableSource sequence, Function1 transform) {
        this.sequence = sequence;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new MappedIterator(this);
    }
}
