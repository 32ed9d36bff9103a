package unnamed;

/** Stands in for Compose's RectKt: a Rect from a packed offset (top left) and a packed size. */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static RectF2 rect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new RectF2(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }

    public static RectF2 ofOffset(long offset, long size) {
        return rect(offset, size);
    }
}
