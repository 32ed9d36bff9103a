package unnamed;

/** Stands in for Compose's TextLayoutResult as the selection handles read it: its lines and each line's horizontal extent; nothing is measured, so every line starts and ends at 0 (and cursor moves see one line). */
public final class TextLayout {
    public final LineMetrics lines = new LineMetrics();
    public final Paragraphs multiParagraph = new Paragraphs();

    public float getLineStart(int line) {
        return 0f;
    }

    public float getLineEnd(int line) {
        return 0f;
    }

    public int lineStart(int line) {
        return 0;
    }

    public float lineLeft(int line) {
        return 0f;
    }

    public float lineRight(int line) {
        return 0f;
    }

    /** getWordBoundary(offset) as a packed TextRange (start high, end low); nothing is measured, so empty at the offset. */
    public long wordBoundary(int offset) {
        return ((long) offset << 32) | (offset & 0xFFFFFFFFL);
    }

    public RectF2 cursorRect(int offset) {
        return RectF2.ZERO;
    }

    public LayoutDirection directionAt(int offset) {
        return LayoutDirection.Ltr;
    }
}
