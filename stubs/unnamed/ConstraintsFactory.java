package unnamed;

/** Stands in for Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory, packed as ConstraintsUtils packs it. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsUtils.of(minWidth, maxWidth, minHeight, maxHeight);
    }
}
