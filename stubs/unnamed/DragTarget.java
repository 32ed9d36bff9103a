package unnamed;

/**
 * Stands in for the drag scope a draggable node hands its deltas to: type 0 an AnchoredDraggableState, type 1 a
 * CoroutineRunner, any other a DragScope.
 */
public final class DragTarget {
    public final int type;
    public final Object target;

    public DragTarget(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
