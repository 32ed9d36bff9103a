package unnamed;

/** Stands in for Compose's LayoutNode constructor holder under the name NodeFactories. */
public final class NodeFactories {
    public static final LayoutNodeConstructor CONSTRUCTOR = LayoutNodeConstructor.INSTANCE;
    public static final LayoutNodeConstructor FACTORY = LayoutNodeConstructor.INSTANCE;
    public static final LayoutNodeConstructor LAYOUT_NODE = LayoutNodeConstructor.INSTANCE;
}
