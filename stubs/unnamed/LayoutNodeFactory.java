package unnamed;

/** Stands in for Compose's LayoutNode constructor holder under the name LayoutNodeFactory. */
public final class LayoutNodeFactory {
    public static final LayoutNodeConstructor CONSTRUCTOR = LayoutNodeConstructor.INSTANCE;
}
