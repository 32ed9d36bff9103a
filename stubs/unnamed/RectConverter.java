package unnamed;

/** Stands in for Compose's IntRect(offset, size): the rectangle at a position of a size (both packed, x/width high). */
public final class RectConverter {
    private RectConverter() {
    }

    /** Rect.roundToIntRect. */
    public static IntRect toIntRect(RectF2 rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    public static IntRect toRect(long position, long size) {
        int x = (int) (position >> 32);
        int y = (int) position;
        return new IntRect(x, y, x + (int) (size >> 32), y + (int) size);
    }
}
