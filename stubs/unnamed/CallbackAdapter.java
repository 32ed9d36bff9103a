package unnamed;

/** Stands in for the gesture handler's merged lambdas (kind picks which) that adapt its callbacks for a detector. */
public final class CallbackAdapter {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CallbackAdapter(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public CallbackAdapter(Object first, byte kind) {
        this(first, null, kind);
    }
}
