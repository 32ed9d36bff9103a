package unnamed;

/** Stands in for Compose's Updater (node property setters and key-hash hooks) under the name ComposeSupport. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
    }
}
