package unnamed;

/** Stands in for Material3's DraggableAnchorsNode: the anchored state whose offset places its content, and the drag axis. */
public final class AnchorsNode {
    public final AnchoredDraggableState state;
    public final Orientation orientation;

    public AnchorsNode(AnchoredDraggableState state, Orientation orientation) {
        this.state = state;
        this.orientation = orientation;
    }
}
