package unnamed;

/** Stands in for Compose's MultiParagraph as cursor moves read it. Nothing is measured: one line, every offset on it. */
public class Paragraphs {
    public int lineCount = 1;

    public int lineForOffset(int offset) {
        return 0;
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return 0;
    }

    public float lineBottom(int line) {
        return 0f;
    }

    /** getOffsetForPosition(position), the position two floats packed (x high, y low). */
    public int offsetForPosition(long position) {
        return 0;
    }
}
