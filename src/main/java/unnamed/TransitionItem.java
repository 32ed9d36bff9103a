package unnamed;

/** One screen of a crossfade: its key and the fading content composed for it. */
public final class TransitionItem {
    public final Object key;
    public final ComposableBlock content;

    public TransitionItem(Object key, ComposableBlock content) {
        this.key = key;
        this.content = content;
    }
}
