package unnamed;

/**
 * Stands in for Compose's ModifierNodeElement under the name NodeElement, whose node is typed ModifierNode here;
 * the stand-in never creates its node.
 */
public abstract class NodeElement extends Mod {
    protected NodeElement() {
        super("element");
    }

    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
