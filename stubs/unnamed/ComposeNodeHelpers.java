package unnamed;

/** Stands in for Compose's Updater (node property setters and key-hash hooks) under the name ComposeNodeHelpers. */
public final class ComposeNodeHelpers {
    private ComposeNodeHelpers() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
    }

    public static void updateKeyHash(int hash, Composer composer, int same, Object setter) {
    }
}
