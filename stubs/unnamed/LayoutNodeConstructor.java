package unnamed;

/** Stands in for Compose's LayoutNode constructor: Composer.createNode makes a UiNode whatever factory it is given. */
public final class LayoutNodeConstructor implements NodeFactory, NodeConstructor, ComposeNodeFactory, ComposerKey {
    public static final LayoutNodeConstructor INSTANCE = new LayoutNodeConstructor();
}
