package unnamed;

/** Stands in for Compose's Updater (node property setters and key-hash hooks) under the name NodeUpdates. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeOps.set(composer, value);
    }

    public static void commit(Composer composer) {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
    }
}
