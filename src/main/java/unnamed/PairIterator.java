package unnamed;

public final class PairIterator extends PairIteratorBase {
    public final PairMap map;

    public PairIterator(PairMap map) {
        this.map = map;
    }

    // Keys and values are stored interleaved, so each step consumes two slots.
    @Override public final Object next() {
        int idx = this.index;
        this.index = idx + 2;
        Object[] entries = this.entries;
        Object key = entries[idx];
        Object value = entries[idx + 1];
        PairMap map = this.map;
        return new PairEntry(map, key, value);
    }
}
