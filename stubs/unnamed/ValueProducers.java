package unnamed;

/** Stands in for Compose's produceState under the name ValueProducers (see StateProducers). */
public final class ValueProducers {
    private ValueProducers() {
    }

    public static SnapshotState rememberValueSuspend(Object initial, Object key1, Object key2, Object producer,
            Composer composer, int changed) {
        return StateProducers.produceState(initial, key1, key2, producer, composer, changed);
    }
}
