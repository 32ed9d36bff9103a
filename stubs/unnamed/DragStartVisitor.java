package unnamed;

/**
 * Stands in for Compose UI's drag-start visitor: a node that accepts the transfer sets the flag. The stand-in's
 * nodes accept none, so the flag stays as it was.
 */
public class DragStartVisitor extends NodeVisitor {
    public final DragNode root;
    public final Flag2 accepted;

    public DragStartVisitor(EventWrapper event, DragNode root, Flag2 accepted) {
        super(event, (byte) 0);
        this.root = root;
        this.accepted = accepted;
    }
}
