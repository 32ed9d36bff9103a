package unnamed;

/** Stands in for Compose's ModifierNodeElement: an element of the chain; the stand-in never creates its node. */
public abstract class ModifierNode extends Mod {
    protected ModifierNode() {
        super("element");
    }

    public ModifierNode2 create() {
        return null;
    }

    public void update(ModifierNode2 node) {
    }

    /** create() under the spelling createNode(). */
    public ModifierNode2 createNode() {
        return create();
    }

    public void update(LayoutModifierNode node) {
    }

    public void updateNode(LayoutModifierNode node) {
    }

    public void updateNode(ModifierNode2 node) {
    }

    /** The element's parent in a lookup walk; the stand-in's elements have none, so an element is its own parent. */
    public ModifierNode getParent() {
        return this;
    }
}
