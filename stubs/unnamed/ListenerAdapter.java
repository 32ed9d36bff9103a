package unnamed;

/** Stands in for Compose runtime's error context that wraps an operation's context with its writer. */
public class ListenerAdapter implements Listener {
    public final Listener listener;
    public final Builder builder;
    public final byte kind;

    public ListenerAdapter(Listener listener, Builder builder, byte kind) {
        this.listener = listener;
        this.builder = builder;
        this.kind = kind;
    }

    public ListenerAdapter(Listener listener, byte kind) {
        this(listener, null, kind);
    }
}
