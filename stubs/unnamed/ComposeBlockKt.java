package unnamed;

/** Stands in for Compose's LayoutNode constructor holder under the name ComposeBlockKt. */
public final class ComposeBlockKt {
    public static final LayoutNodeConstructor NODE_FACTORY = LayoutNodeConstructor.INSTANCE;
}
