package unnamed;

/** Stands in for Compose's Paragraph as a text node keeps it: made for a font family, alignment, indent and line height. */
public final class Paragraph {
    public final FontFamily fontFamily;
    public final TextAlignment alignment;
    public final int firstLineIndent;
    public final int lineHeight;

    public Paragraph(FontFamily fontFamily, TextAlignment alignment, int firstLineIndent, int lineHeight) {
        this.fontFamily = fontFamily;
        this.alignment = alignment;
        this.firstLineIndent = firstLineIndent;
        this.lineHeight = lineHeight;
    }
}
