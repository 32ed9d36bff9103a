package unnamed;

/** Stands in for Compose's SnapshotStateKt under the name MutableStateKt. */
public final class MutableStateKt {
    private MutableStateKt() {
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value, StatePolicy.DEFAULT);
    }
}
