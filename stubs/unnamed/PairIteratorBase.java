// Stands in for kotlinx.collections.immutable's trie-node iterator base: a node's buffer of
// interleaved keys and values, the position in it and the end of its data.
package unnamed;

import java.util.Iterator;

public abstract class PairIteratorBase implements Iterator {
    public Object[] entries = new Object[0];
    public int index;
    public int dataSize;

    @Override
    public final boolean hasNext() {
        return index < dataSize;
    }
}
