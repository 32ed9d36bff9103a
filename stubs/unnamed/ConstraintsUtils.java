package unnamed;

/**
 * Stands in for Compose UI's Constraints helpers (Constraints is a packed long): here the four
 * bounds in pixels take 16 bits each (min width, max width, min height, max height from the high
 * end), and 0xFFFF in a maximum means unbounded (Integer.MAX_VALUE, Constraints.Infinity).
 */
public final class ConstraintsUtils {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintsUtils() {
    }

    /** Packs the bounds; a maximum of INFINITY (or anything past 0xFFFE) stays unbounded. */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (field(minWidth) << 48) | (field(maxWidth) << 32) | (field(minHeight) << 16) | field(maxHeight);
    }

    private static long field(int value) {
        return value >= 0xFFFF ? 0xFFFFL : Math.max(0, value);
    }

    private static int bound(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & 0xFFFFL);
        return value == 0xFFFF ? INFINITY : value;
    }

    public static int getMinWidth(long constraints) {
        return bound(constraints, 48);
    }

    public static int getMaxWidth(long constraints) {
        return bound(constraints, 32);
    }

    public static int getMinHeight(long constraints) {
        return bound(constraints, 16);
    }

    public static int getMaxHeight(long constraints) {
        return bound(constraints, 0);
    }

    public static int maxHeight(long constraints) {
        return getMaxHeight(constraints);
    }

    public static boolean hasBoundedHeight(long constraints) {
        return getMaxHeight(constraints) != INFINITY;
    }
}
