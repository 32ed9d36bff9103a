package unnamed;

/** Stands in for Compose's ParagraphStyle as a TextStyle carries it (with its font family): unset values are null. */
public final class ParagraphAttributes {
    public FontFamily fontFamily;
    public TextAlignment textAlign;
    public TextIndent textIndent;
    public LineHeightStyle lineHeight;
}
