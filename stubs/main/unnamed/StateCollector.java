package unnamed;

/** Stands in for Compose's SnapshotStateKt under the name StateCollector. */
public final class StateCollector {
    private StateCollector() {
    }

    public static SnapshotState mutableState(Object value) {
        return new SnapshotState(value, StatePolicy.DEFAULT);
    }
}
