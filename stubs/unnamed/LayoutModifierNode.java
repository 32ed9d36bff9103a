package unnamed;

/** Stands in for Compose's Modifier.Node under the name LayoutModifierNode (the node kind elements here create). */
public abstract class LayoutModifierNode extends ModifierNode2 {
    public boolean isFocusable() {
        return false;
    }
}
