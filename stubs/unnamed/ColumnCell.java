package unnamed;

/** Stands in for Compose's LazyLayoutItemProvider under the name ColumnCell: composes the item at an index under its key. */
public interface ColumnCell {
    void Item(int index, Object key, Composer composer, int changed);
}
