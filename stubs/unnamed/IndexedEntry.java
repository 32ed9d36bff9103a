package unnamed;

/** Stands in for Compose runtime's slot-table entries kept sorted by location (Invalidation) under the name IndexedEntry. */
public class IndexedEntry {
    public int index;

    public IndexedEntry(int index) {
        this.index = index;
    }
}
