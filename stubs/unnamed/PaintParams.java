package unnamed;

import android.graphics.Path;

/**
 * Stands in for Compose's TextLayoutResult as drawing reads it: the layout size (packed ints, width high), its input
 * (style) and its paragraphs (fontHolder). The stand-in lays nothing out, so a range has an empty path and the
 * text never overflows in height.
 */
public final class PaintParams {
    public final long size;
    public final ParagraphStyle style;
    public final FontHolder fontHolder;

    public PaintParams(long size, ParagraphStyle style, FontHolder fontHolder) {
        this.size = size;
        this.style = style;
        this.fontHolder = fontHolder;
    }

    public Path pathForRange(int start, int end) {
        return new Path();
    }

    public boolean hasHeightOverflow() {
        return (int) (size & 0xffffffffL) < fontHolder.height;
    }
}
