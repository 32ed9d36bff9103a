package unnamed;

/** Stands in for Compose UI's DelegatableNode helpers (requireCoordinator for a node kind). */
public final class DelegatableNodes {
    private DelegatableNodes() {
    }

    public static NodeCoordinator requireCoordinator(NodeDelegate node, int kind) {
        return new NodeCoordinator();
    }
}
