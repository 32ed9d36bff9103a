package unnamed;

/** Stands in for Compose's SnapshotStateKt under the name StateCollector. */
public final class StateCollector {
    private StateCollector() {
        this.reusePolicy = null;
        this.callback = null;
    }

    /** The same name also stands for SubcomposeLayoutState, made from a lazy layout's reuse policy (kept only). */
    public final FlowWrapper reusePolicy;

    public StateCollector(FlowWrapper reusePolicy) {
        this.reusePolicy = reusePolicy;
        this.callback = null;
    }

    /** The same name also stands for the FlowCollector an effect builds around its callback (kind kept only). */
    public final StateCallback callback;

    public StateCollector(StateCallback callback, int kind) {
        this.reusePolicy = null;
        this.callback = callback;
    }

    public static SnapshotState mutableState(Object value) {
        return new SnapshotState(value, StatePolicy.DEFAULT);
    }
}
