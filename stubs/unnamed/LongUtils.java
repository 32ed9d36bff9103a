package unnamed;

/** Stands in for the equals of Compose's long-packed value classes (IntSize, IntOffset). */
public final class LongUtils {
    private LongUtils() {
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }
}
