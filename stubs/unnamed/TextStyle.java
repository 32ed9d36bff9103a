package unnamed;

/** Stands in for Compose's TextStyle: a named style with a font size (nothing is laid out). */
public final class TextStyle {
    public final String name;
    public final float fontSize;
    public long color;
    /** The style's paragraph part (font family, alignment, indent, line height); all unset. */
    public final ParagraphAttributes style = new ParagraphAttributes();

    public TextStyle(String name, float fontSize) {
        this.name = name;
        this.fontSize = fontSize;
    }

    /** TextStyle.copy with its Java shape (style first, then the changed values): the stand-in keeps the style. */
    public static TextStyle copy(TextStyle style, Object... changes) {
        return style;
    }

    public static TextStyle create(Object... args) {
        return new TextStyle("custom", 16.0F);
    }

    @Override
    public String toString() {
        return name;
    }
}
