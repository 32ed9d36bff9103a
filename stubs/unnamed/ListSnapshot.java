// Stands in for Compose's LazyLayoutItemProvider: item count and the key at an index.
package unnamed;

public interface ListSnapshot {
    int itemCount();

    Object keyAt(int index);
}
