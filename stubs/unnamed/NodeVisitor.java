package unnamed;

/** Stands in for Compose UI's drag-and-drop visitor lambdas (kind picks which): it visits one node of the drag tree. */
public class NodeVisitor {
    public final EventWrapper event;
    public final byte kind;

    public NodeVisitor(EventWrapper event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    /** The stand-in's nodes take no event, so traversal just goes on. */
    public TraversalAction visit(DragNode node) {
        return TraversalAction.ContinueTraversal;
    }
}
