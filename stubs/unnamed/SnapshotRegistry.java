package unnamed;

/** Stands in for Compose's global snapshot registry: apply observers; advancing runs any pending recomposition. */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static java.util.List applyObservers = java.util.Collections.emptyList();

    private SnapshotRegistry() {
    }

    public static void advance() {
        Composition.schedule();
    }
}
