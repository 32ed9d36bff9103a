package unnamed;

/** Stands in for Compose's LayoutNode constructor holder under the name NodeConstructors. */
public final class NodeConstructors {
    public static final LayoutNodeConstructor LAYOUT_NODE = LayoutNodeConstructor.INSTANCE;
}
