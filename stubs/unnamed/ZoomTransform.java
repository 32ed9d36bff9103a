package unnamed;

/** Stands in for the zoom library's content transformation: a scale, an offset and a transform origin (packed two floats). */
public final class ZoomTransform {
    public final float scale;
    public final long offset;
    public final long origin;

    public ZoomTransform(float scale, long offset, long origin) {
        this.scale = scale;
        this.offset = offset;
        this.origin = origin;
    }
}
