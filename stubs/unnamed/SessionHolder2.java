package unnamed;

/** Stands in for Compose foundation's AnchoredDragScope of an AnchoredDraggableState: dispatch(scope, offset) is dragTo(offset). */
public final class SessionHolder2 {
    public final AnchoredDraggableState state;

    public SessionHolder2(AnchoredDraggableState state) {
        this.state = state;
    }

    public static void dispatch(SessionHolder2 scope, float newOffset) {
        scope.state.offset = newOffset;
    }
}
