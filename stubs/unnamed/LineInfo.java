package unnamed;

/** Stands in for Compose's ParagraphInfo as a line lookup reads it: the paragraph and its first line. */
public class LineInfo {
    public final TextParagraph paragraph;
    public final int startLine;
    public final int endLine;

    public LineInfo(TextParagraph paragraph, int startLine, int endLine) {
        this.paragraph = paragraph;
        this.startLine = startLine;
        this.endLine = endLine;
    }
}
