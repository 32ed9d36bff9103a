package unnamed;

/** Stands in for Compose's Updater (node property setters and key-hash hooks) under the name CompositeKeyHashes. */
public final class CompositeKeyHashes {
    private CompositeKeyHashes() {
    }

    public static void apply(int hash, Composer composer, Object setter, Composer same) {
    }
}
