package unnamed;

/** Stands in for the zoom library's saved zoom: scale, offset and pivot (packed two floats), and the content it was for. */
public final class TransformSnapshot {
    public final float scale;
    public final long offset;
    public final long pivot;
    /** The content the zoom was saved for, null when not known. */
    public final TransformTarget target;

    public TransformSnapshot(float scale, long offset, long pivot, TransformTarget target) {
        this.scale = scale;
        this.offset = offset;
        this.pivot = pivot;
        this.target = target;
    }
}
