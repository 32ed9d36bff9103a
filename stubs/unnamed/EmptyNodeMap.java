package unnamed;

/** Stands in for androidx.collection's emptyIntObjectMap(). */
public final class EmptyNodeMap {
    public static final NodeMap EMPTY = new NodeMap(0);

    private EmptyNodeMap() {
    }
}
