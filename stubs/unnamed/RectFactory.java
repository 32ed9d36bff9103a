package unnamed;

/** Stands in for Compose's Rect(offset, size): both two floats packed in a long (x/width high, y/height low). */
public final class RectFactory {
    private RectFactory() {
    }

    public static RectF2 fromOffsetAndSize(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new RectF2(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
