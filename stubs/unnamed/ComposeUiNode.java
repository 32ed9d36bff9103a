package unnamed;

/** Stands in for Compose's ComposeUiNode.Companion (the holder of the layout node constructor) under the name ComposeUiNode.COMPANION. */
public final class ComposeUiNode {
    public static final LayoutNodeConstructor COMPANION = LayoutNodeConstructor.INSTANCE;

    private ComposeUiNode() {
    }
}
