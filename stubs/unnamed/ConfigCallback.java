package unnamed;

/** Stands in for the gesture handler's merged lambdas (kind picks which) that its drag detector asks. */
public final class ConfigCallback {
    public final Object owner;
    public final byte kind;

    public ConfigCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
