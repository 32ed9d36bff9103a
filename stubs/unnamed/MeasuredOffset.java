package unnamed;

/** Stands in for Compose's boxed IntOffset a position callback returns (x high, y low in pos). */
public final class MeasuredOffset {
    public final long pos;

    public MeasuredOffset(long pos) {
        this.pos = pos;
    }
}
