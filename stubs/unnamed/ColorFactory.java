package unnamed;

/** Stands in for Compose's Color(long) factory: colours stay ARGB longs. */
public final class ColorFactory {
    public static long fromLong(long argb) {
        return argb;
    }

    public static long color(long argb) {
        return argb;
    }
}
