package unnamed;

/**
 * Stands in for Compose's MultiParagraph: its laid-out width and height, and its painting with a brush or a colour.
 * The stand-in keeps no paragraph layout, so painting draws no glyphs.
 */
public final class FontHolder {
    public final float width;
    public final float height;

    public FontHolder(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static void drawWithBrush(FontHolder paragraphs, DrawCanvas canvas, PaintOperation brush, float alpha, Shadow shadow,
            TextDecoration decoration, DrawStyle drawStyle) {
    }

    public static void drawWithColor(FontHolder paragraphs, DrawCanvas canvas, long color, Shadow shadow,
            TextDecoration decoration, DrawStyle drawStyle) {
    }
}
