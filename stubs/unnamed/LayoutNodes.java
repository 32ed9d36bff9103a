package unnamed;

/** Stands in for Compose's LayoutNode constructor holder under the name LayoutNodes, and requireLayoutNode. */
public final class LayoutNodes {
    public static final LayoutNodeConstructor CONSTRUCTOR = LayoutNodeConstructor.INSTANCE;

    /** The layout node a modifier node sits on; the stand-in attaches none, so each call gets a fresh one. */
    public static LayoutNode getLayoutNode(Object node) {
        return new LayoutNode();
    }
}
