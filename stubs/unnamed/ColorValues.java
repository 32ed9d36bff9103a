package unnamed;

/** Stands in for Compose's Color(long) constructor function: the stand-in's colours are the ARGB longs themselves. */
public final class ColorValues {
    private ColorValues() {
    }

    public static long of(long argb) {
        return argb;
    }
}
