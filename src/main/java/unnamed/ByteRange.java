package unnamed;

/** An inclusive byte range of a ranged read: 0-99 is the first 100 bytes ("Range: bytes=0-99"). */
public final class ByteRange {
    public final long start;
    public final long end;

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
