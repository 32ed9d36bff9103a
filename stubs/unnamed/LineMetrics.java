package unnamed;

/** Stands in for Android's text layout lines as the code reads them; one line, nothing measured. */
public final class LineMetrics {
    public int getLineForOffset(int offset) {
        return 0;
    }

    public float getLineTop(int line) {
        return 0f;
    }

    public float getLineBottom(int line) {
        return 0f;
    }
}
