package unnamed;

/** Stands in for Compose UI's traverseDescendants over drag-and-drop nodes; the stand-in's nodes have no descendants. */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void traverseDescendants(DragNode root, NodeVisitor visitor) {
    }
}
