package unnamed;

/** Stands in for Compose's LayoutNode constructor holder under the name LayoutNodes, and requireLayoutNode. */
public final class LayoutNodes {
    public static final LayoutNodeConstructor CONSTRUCTOR = LayoutNodeConstructor.INSTANCE;

    /** The layout node a modifier node sits on; the stand-in attaches none, so each call gets a fresh one. */
    public static LayoutNode getLayoutNode(Object node) {
        return new LayoutNode();
    }

    /** Asks an attached node to redo its work; the stand-in lays out and draws nothing, so there is nothing to redo. */
    public static void invalidateNode(ModifierNode2 node) {
    }
}
