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

    /** The next node of the chain (or of a delegating node's delegates). */
    public ModifierNode2 child;
    /** The kinds of this node and of every node after it (Compose's aggregateChildKindSet). */
    public int aggregateChildMask;
    /** Set on a detached node that was asked to invalidate. */
    public boolean invalidated;

    /** Called when the node's element is updated onto it. */
    public void updateNode() {
    }
}
