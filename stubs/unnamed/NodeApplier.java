package unnamed;

/** Stands in for Compose's UiApplier: the root node the composition's nodes go under. */
public final class NodeApplier {
    public final SemanticsConfigHolder root;

    public NodeApplier(SemanticsConfigHolder root) {
        this.root = root;
    }
}
