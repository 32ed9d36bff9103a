package unnamed;

/** Stands in for Compose foundation's TextLayoutResultProxy: the field's text layout and the move from decoration-box to inner-text coordinates (the same place here, nothing is decorated). */
public final class LayoutResult {
    public final TextLayout layout;
    /** As Compose's TextLayoutResult: the multi-paragraph layout and its size (ints packed, width high). */
    public MultiParagraphLayout paragraphs = new MultiParagraphLayout(new MultiParagraphIntrinsics(new SizeHolder("")));
    public long size;

    public LayoutResult(TextLayout layout) {
        this.layout = layout;
    }

    /** Lays a style's sample text out in up to maxLines lines (a line-limit measure); nothing is laid out. */
    public static LayoutResult layoutParagraph(TextStyle style, MeasureScope scope, Density density, int maxLines, boolean softWrap) {
        return new LayoutResult(null);
    }

    /** As Compose's TextLayoutResult: what the text was laid out from, its paragraphs and its size. */
    public ParagraphLayout input;

    public LayoutResult(ParagraphLayout input, LayoutParams paragraphs, long size) {
        this.layout = null;
        this.input = input;
        this.paragraphs = paragraphs;
        this.size = size;
    }

    /** translateDecorationToInnerCoordinates: an Offset packed in a long (x high, y low). */
    public long translate(long offset) {
        return offset;
    }

    /** The direction of the bidi run at an offset; nothing is laid out, so left to right. */
    public LayoutDirection bidiRunDirection(int offset) {
        return LayoutDirection.Ltr;
    }

    public LayoutDirection paragraphDirection(int offset) {
        return LayoutDirection.Ltr;
    }
}
