package unnamed;

/** Stands in for the zoom library's RealZoomableState, as restored from a SavedZoomState. */
public class ZoomStateImpl {
    public final SavedZoomState saved;
    /** The zoomable's layout size (a boxed PackedSize), written by its size-changed callback. */
    public final MutableState contentLayoutSize = MutableStateKt.mutableStateOf(null);

    public ZoomStateImpl(SavedZoomState saved) {
        this.saved = saved;
    }

    /** Whether a pan of this offset moves the content; the stand-in never zooms in, so it never pans. */
    public boolean canConsumePanChange(long panDelta) {
        return false;
    }
}
