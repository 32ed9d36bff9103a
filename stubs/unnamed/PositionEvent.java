package unnamed;

/** Stands in for a pointer event at a position (an Offset: two floats packed, x high) from an input source. */
public final class PositionEvent {
    public final long position;
    public final InputSource source;

    public PositionEvent(long position, InputSource source) {
        this.position = position;
        this.source = source;
    }
}
