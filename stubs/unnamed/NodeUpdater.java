package unnamed;

/** Stands in for Compose's Updater (node property setters and key-hash hooks) under the name NodeUpdater. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeOps.set(composer, value);
    }

    public static void finishKeyHash(Composer composer) {
    }

    public static void commit(Composer composer) {
    }
}
