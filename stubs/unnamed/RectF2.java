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

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    public RectF2 intersect(RectF2 other) {
        return new RectF2(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RectF2)) {
            return false;
        }
        RectF2 r = (RectF2) other;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0
                && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, top, right, bottom);
    }

    @Override
    public String toString() {
        // Prints each edge in Java's full float form; Compose's Rect.toString rounds each edge to
        // one decimal place.
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
