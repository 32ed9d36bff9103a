package unnamed;

/** Stands in for Compose's Dp equals and toString on raw dp floats. */
public final class DpUtils {
    private DpUtils() {
    }

    public static boolean sameDp(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Dp.toString: "Dp.Unspecified" for NaN, else the value with ".dp". */
    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
