/*
 * Unlike Compose's TextLayoutInput, it keeps minLines and a Paragraph but no overflow or layout
 * direction, and it does not override equals.
 */
package unnamed;

import java.util.List;

/** Stands in for Compose's TextLayoutInput: what a text layout was made from. */
public final class ParagraphLayout {
    public final SizeHolder text;
    public final TextStyle style;
    public final List placeholders;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final LayoutContext density;
    public final Paragraph paragraph;
    public final FontResolver fontResolver;
    public final long constraints;

    public ParagraphLayout(SizeHolder text, TextStyle style, List placeholders, int minLines, boolean softWrap, int maxLines,
            LayoutContext density, Paragraph paragraph, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.density = density;
        this.paragraph = paragraph;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
