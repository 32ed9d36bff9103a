package unnamed;

/** Stands in for Compose's SnapshotStateKt under the name StateHelpers. */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value, StatePolicy.DEFAULT);
    }

    public static SnapshotState rememberUpdatedState(Object value, Composer composer) {
        return SnapshotState.remember(value, composer);
    }

    public static SnapshotState rememberStateHolder(Object value, Composer composer) {
        return SnapshotState.remember(value, composer);
    }
}
