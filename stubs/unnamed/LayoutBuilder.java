package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's MultiParagraph as a line lookup reads it. Nothing is measured: one empty line. */
public class LayoutBuilder {
    public final ArrayList<Object> paragraphs = new ArrayList<>();
    public int lineCount = 1;
    public int maxLines = Integer.MAX_VALUE;

    public int lineForOffset(int offset) {
        return 0;
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return 0;
    }

    /** Fails for a line the layout does not have, as the real layout does. */
    public void checkLine(int line) {
        if (line < 0 || line >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ")");
        }
    }
}
