package unnamed;

/** Stands in for Compose's LayoutNode constructor holder under the name KeyHolder. */
public final class KeyHolder {
    public static final LayoutNodeConstructor REUSE_KEY = LayoutNodeConstructor.INSTANCE;
}
