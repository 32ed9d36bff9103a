package unnamed;

/** Stands in for the zoom library's callback the transform node reports gestures to, over one ZoomState. */
public final class ZoomStateCallback {
    public final ZoomState state;
    public final byte kind;

    public ZoomStateCallback(ZoomState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
