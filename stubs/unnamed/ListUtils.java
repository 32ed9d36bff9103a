package unnamed;

import java.util.List;

/** Stands in for Compose's findParagraphByLineIndex: the paragraph (LineInfo) whose lines hold a line. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int indexForLine(int line, List paragraphs) {
        for (int i = 0; i < paragraphs.size(); i++) {
            LineInfo info = (LineInfo) paragraphs.get(i);
            if (line >= info.startLine && line < info.endLine) {
                return i;
            }
        }
        return Math.max(0, paragraphs.size() - 1);
    }
}
