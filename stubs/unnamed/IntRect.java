package unnamed;

/** Stands in for Compose's IntRect: integer bounds, left and top inclusive, right and bottom exclusive. */
public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    /** The centre, two ints packed in a long (x high, y low): the point a menu compares with the window's middle. */
    public long packedSize() {
        return ((long) ((left + right) / 2) << 32) | (((top + bottom) / 2) & 0xFFFFFFFFL);
    }
}
