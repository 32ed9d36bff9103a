package unnamed;

/** Stands in for Compose's Rect (geometry): left, top, right and bottom in pixels. */
public final class RectF2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public static final RectF2 ZERO = new RectF2(0f, 0f, 0f, 0f);

    public RectF2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The size, two floats packed in a long (width high, height low). */
    public long packedSize() {
        return ((long) Float.floatToRawIntBits(right - left) << 32) | (Float.floatToRawIntBits(bottom - top) & 0xFFFFFFFFL);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
