package unnamed;

/**
 * Stands in for Compose's TextLayoutInput as drawing reads it: the text style (its colour and span style) and the
 * overflow mode (3 is Visible).
 */
public final class ParagraphStyle {
    public final Style textStyle;
    public final int overflow;

    public ParagraphStyle(Style textStyle, int overflow) {
        this.textStyle = textStyle;
        this.overflow = overflow;
    }

    /** Stands in for Compose's TextStyle: its span style, whose foreground gives the colour. */
    public static final class Style {
        public final SpanStyle spanStyle;

        public Style(SpanStyle spanStyle) {
            this.spanStyle = spanStyle;
        }

        public long color() {
            return spanStyle.foreground.getColor();
        }
    }
}
