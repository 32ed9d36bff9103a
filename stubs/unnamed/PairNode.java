package unnamed;

/** Stands in for a node of a tree of pairs (each side a value or another pair) under the name PairNode. */
public final class PairNode {
    public final Object first;
    public final Object second;

    public PairNode(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
