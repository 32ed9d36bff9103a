package unnamed;

/** Stands in for Compose's currentValueOf(local) on a modifier node: no node provides values here, so the local's default. */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(Object node, CompositionKey local) {
        return local.getDefault();
    }
}
