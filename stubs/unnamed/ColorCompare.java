package unnamed;

/** Stands in for Compose's Color equality on packed colours. */
public final class ColorCompare {
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
