package unnamed;

/** Stands in for Compose's TextLayoutResult as the selection handles read it: its lines and each line's horizontal extent; nothing is measured, so every line starts and ends at 0. */
public final class TextLayout {
    public final LineMetrics lines = new LineMetrics();

    public float getLineStart(int line) {
        return 0f;
    }

    public float getLineEnd(int line) {
        return 0f;
    }
}
