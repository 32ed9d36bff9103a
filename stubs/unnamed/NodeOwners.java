package unnamed;

/** Stands in for Compose UI's requireOwner: the host a layout node is attached to; the stand-in's shows no bounds. */
public final class NodeOwners {
    private static final OwnerView HOST = () -> false;

    private NodeOwners() {
    }

    public static Object hostOf(Object layoutNode) {
        return HOST;
    }
}
