package unnamed;

/** Stands in for the zoom library's layout facts a starting transformation is computed for (packed two-float longs). */
public final class TransformRequest {
    /** The content's size. */
    public final long size;
    /** The viewport's size. */
    public final long viewportSize;
    /** The content's offset in the viewport. */
    public final long offset;

    public TransformRequest(long size, long viewportSize, long offset) {
        this.size = size;
        this.viewportSize = viewportSize;
        this.offset = offset;
    }
}
