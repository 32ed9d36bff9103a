package unnamed;

/** Stands in for Compose's Modifier.Node under the name LayoutModifierNode (the node kind elements here create). */
public abstract class LayoutModifierNode extends ModifierNode2 {
    /** Modifier.Node.node, typed as this kind. */
    public final LayoutModifierNode node = this;

    public boolean isFocusable() {
        return false;
    }
}
