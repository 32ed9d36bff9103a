package unnamed;

/**
 * Stands in for the zoom library's ScaleFactor helpers: a scale factor packs its x and y floats in a long
 * (x's bits high, y's low).
 */
public final class ZoomMath {
    /** The inline-class marker the callers read before comparing; carries no value. */
    public static int marker;

    private ZoomMath() {
    }

    /** The base zoom times the user zoom, on both axes. */
    public static long combine(float userZoom, long baseZoom) {
        float x = Float.intBitsToFloat((int) (baseZoom >> 32)) * userZoom;
        float y = Float.intBitsToFloat((int) baseZoom) * userZoom;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static String format(long scale) {
        return "ScaleFactor(" + Float.intBitsToFloat((int) (scale >> 32)) + ", " + Float.intBitsToFloat((int) scale) + ")";
    }
}
