package unnamed;

/** Stands in for the equality of Compose's packed long value classes. */
public final class LongValues {
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
