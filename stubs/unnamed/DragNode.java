package unnamed;

/**
 * Stands in for Compose UI's DragAndDropNode: a node of the drag-and-drop tree. The stand-in's nodes have no
 * children and accept no transfer, so each event ends here.
 */
public class DragNode extends ModifierNode2 {
    /** The node's size, two ints packed in a long. */
    public long size;

    public void onStarted() {
    }

    public void onMoved(EventWrapper event) {
    }

    /** Whether the drop was taken. */
    public boolean onDrop() {
        return false;
    }

    public void onEntered() {
    }

    public void onExited() {
    }
}
