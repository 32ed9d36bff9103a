package unnamed;

/** Stands in for Compose's Modifier.Node (the node a ModifierNodeElement makes; never attached in the stand-in). */
public abstract class ModifierNode2 {
    /** Modifier.Node.node: the node itself. */
    public final ModifierNode2 node = this;
    /** The stand-in attaches no node. */
    public boolean isAttached;
    /** The node kinds this node is (Compose's NodeKind bits). */
    public int kindFlags;

    /** Called when the node joins a layout; the stand-in attaches no node, so it is never called. */
    public void onAttach() {
    }

    public void onDetach() {
    }
}
