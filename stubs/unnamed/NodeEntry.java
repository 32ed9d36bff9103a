package unnamed;

/** Stands in for Compose UI's SemanticsNodeWithAdjustedBounds: a semantics node and its visible bounds. */
public final class NodeEntry {
    public final SemanticsNodeWrapper node;
    public final IntRect adjustedBounds;

    public NodeEntry(SemanticsNodeWrapper node, IntRect adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
