package unnamed;

/** Stands in for Compose's boxed IntSize/IntOffset (two ints packed in a long, x high, y low) under the name PackedOffset. */
public final class PackedOffset {
    public final long value;

    public PackedOffset(long value) {
        this.value = value;
    }
}
