package unnamed;

/** Stands in for Compose's Updater (node property setters and key-hash hooks) under the name KeyHashes. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void apply(int hash, Composer composer, Object setter, Composer same) {
    }
}
