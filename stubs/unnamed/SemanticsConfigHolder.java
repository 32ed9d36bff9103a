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
}
