package unnamed;

/** Stands in for the context a compose view shares (its recomposer and a use count). */
public final class ComposeViewContext {
    private final Recomposer recomposer;
    private int usage;

    public ComposeViewContext(Recomposer recomposer) {
        this.recomposer = recomposer;
    }

    public ComposeViewContext() {
        this(Recomposer.INSTANCE);
    }

    public final Recomposer getRecomposer() {
        return recomposer;
    }

    public final void incrementUsage() {
        usage++;
    }
}
