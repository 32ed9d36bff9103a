package unnamed;

/** Stands in for Compose foundation's draw-cache building lambdas (kind picks which) over their owner node. */
public final class DrawCallback {
    public final Object owner;
    public final byte kind;

    public DrawCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
