// Stands in for the collections library's list view of an immutable map's entry set: the map's entries in order.
package unnamed;

public final class ElementList extends ElementListBase {
    private final ImmutableSetView set;

    public ElementList(ImmutableSetView set) {
        this.set = set;
    }

    @Override
    public int size() {
        return set.map.entries.length;
    }

    @Override
    public Object get(int index) {
        return set.map.entries[index];
    }
}
