package unnamed;

/** Stands in for the gesture handler's merged lambdas (kind picks which) that its scroll detector and tracker report to. */
public final class GestureStateCallback {
    public final Object owner;
    public final byte kind;

    public GestureStateCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
