package unnamed;

/**
 * Stands in for Compose's produceState(initial, key1, key2, producer): a remembered state whose producer runs as a
 * LaunchedEffect keyed by the two keys (restarted when they change) and sets it through its ValueScope.
 */
public final class StateProducers {
    private StateProducers() {
    }

    public static SnapshotState produceState(Object initial, Object key1, Object key2, Object producer, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1703169085);
        Object kept = composer.rememberedValue();
        if (kept == Composer.EMPTY) {
            kept = new SnapshotState(initial, StatePolicy.DEFAULT);
            composer.updateRememberedValue(kept);
        }
        SnapshotState state = (SnapshotState) kept;
        Effects.launchedEffect(key1, key2, new ProduceStateBlock(state, producer), composer);
        composer.end(false);
        return state;
    }

    public static SnapshotState produce(Object initial, Object key1, Object key2, Object producer, Composer composer,
            int changed) {
        return produceState(initial, key1, key2, producer, composer, changed);
    }
}
