package unnamed;

/** Stands in for Compose's currentCompositeKeyHash. */
public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int currentHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
