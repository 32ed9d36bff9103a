package unnamed;

/** Stands in for Compose's LayoutNode constructor holder under the name LayoutNodes. */
public final class LayoutNodes {
    public static final LayoutNodeConstructor CONSTRUCTOR = LayoutNodeConstructor.INSTANCE;
}
