package unnamed;

/** Stands in for Compose's Updater (node property setters and key-hash hooks) under the name NodeHelpers. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer same) {
    }
}
