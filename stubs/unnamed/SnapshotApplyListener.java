package unnamed;

/** Stands in for Compose's global snapshot apply observer (state writes already schedule recomposition here). */
public final class SnapshotApplyListener {
    public final Object channel;
    public final byte kind;

    public SnapshotApplyListener(Object channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }
}
