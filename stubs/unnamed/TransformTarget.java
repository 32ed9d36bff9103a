package unnamed;

/** Stands in for the zoom library's saved content facts: its source and drawn sizes and the viewport center offset (packed two floats). */
public final class TransformTarget {
    public final long sourceSize;
    public final long destinationSize;
    public final long centerOffset;

    public TransformTarget(long sourceSize, long destinationSize, long centerOffset) {
        this.sourceSize = sourceSize;
        this.destinationSize = destinationSize;
        this.centerOffset = centerOffset;
    }
}
