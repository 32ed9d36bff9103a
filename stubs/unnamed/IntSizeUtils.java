package unnamed;

/** Stands in for Compose's IntSize.toSize: an int size packed in a long (width high, height low) as a float Size. */
public final class IntSizeUtils {
    private IntSizeUtils() {
    }

    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
