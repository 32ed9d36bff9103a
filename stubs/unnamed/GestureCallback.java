package unnamed;

/** Stands in for the zoom library's tap callbacks a ZoomableNode hands its tap node (click, long click, double click). */
public final class GestureCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public GestureCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
