package unnamed;

/** Stands in for Compose's ParagraphInfo: a paragraph of a multi-paragraph layout and the text range and lines it covers. */
public class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLine;

    public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLine) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLine = startLine;
    }

    /** A text offset to one inside this paragraph. */
    public int toLocalIndex(int index) {
        return Math.max(0, Math.min(index, endIndex) - startIndex);
    }
}
