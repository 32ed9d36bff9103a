package unnamed;

/** Stands in for the zoom library's RealZoomableState, as restored from a SavedZoomState. */
public class ZoomStateImpl {
    public final SavedZoomState saved;

    public ZoomStateImpl(SavedZoomState saved) {
        this.saved = saved;
    }
}
