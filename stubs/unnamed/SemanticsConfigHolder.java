package unnamed;

/** Stands in for Compose's LayoutNode: its constructor constants, and the root a host view composes into. */
public class SemanticsConfigHolder {
    public static final LayoutNodeConstructor nodeFactory = LayoutNodeConstructor.INSTANCE;
    public static final LayoutNodeConstructor nodeConstructor = LayoutNodeConstructor.INSTANCE;
    public static final LayoutNodeConstructor CONSTRUCTOR = LayoutNodeConstructor.INSTANCE;

    /** The stand-in tree under this node. */
    public final UiNode node = new UiNode("Root");
    /** Where a lookahead pass comes from (none: the stand-in runs no lookahead). */
    public Object wrapperSource;
    /** The node's modifier chain and coordinators. */
    public final NodeChain nodes = new NodeChain();
    /** The stand-in attaches and places no layout node unless its maker says so. */
    public boolean attached;
    public boolean placed;

    public boolean isAttached() {
        return attached;
    }

    public boolean isPlaced() {
        return placed;
    }
}
