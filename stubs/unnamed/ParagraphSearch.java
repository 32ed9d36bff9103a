package unnamed;

import java.util.List;

/** Stands in for Compose's findParagraphByIndex: the paragraph (ParagraphInfo) whose text range holds an offset. */
public final class ParagraphSearch {
    private ParagraphSearch() {
    }

    public static int findByIndex(int index, List paragraphInfos) {
        for (int i = 0; i < paragraphInfos.size(); i++) {
            ParagraphInfo info = (ParagraphInfo) paragraphInfos.get(i);
            if (index >= info.startIndex && index < info.endIndex) {
                return i;
            }
        }
        return Math.max(0, paragraphInfos.size() - 1);
    }
}
