package unnamed;

/** Stands in for the zoom library's content bounds: a center and an offset (packed two floats). */
public final class ZoomBounds {
    public final long center;
    public final long offset;

    public ZoomBounds(long center, long offset) {
        this.center = center;
        this.offset = offset;
    }

    /** The bounds fitted to the viewport at the zoom; the stand-in keeps them as they are. */
    public static ZoomBounds fit(ZoomBounds bounds, AbsoluteZoomFactor zoom, TransformRequest request) {
        return bounds;
    }
}
