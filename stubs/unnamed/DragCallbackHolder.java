package unnamed;

/** Stands in for the modifier element the drag-and-drop manager hangs its root node on. */
public class DragCallbackHolder {
    public final DragEventDispatcher owner;

    public DragCallbackHolder(DragEventDispatcher owner) {
        this.owner = owner;
    }
}
