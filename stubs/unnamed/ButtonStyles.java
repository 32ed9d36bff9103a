package unnamed;

/** Stands in for Material3's ButtonDefaults under the name ButtonStyles (colours are kept, not drawn). */
public final class ButtonStyles {
    /** ButtonDefaults.TextButtonContentPadding. */
    public static final ContentPadding DEFAULT_PADDING = new ContentPadding(12.0F, 8.0F);
    /** ButtonDefaults.MinHeight, in dp. */
    public static final float defaultHeight = 40.0F;

    private ButtonStyles() {
    }

    /** textButtonColors(contentColor): the colours of a text button drawn in that colour. */
    public static long[] textButtonColors(long contentColor, Composer composer) {
        return new long[] {0L, contentColor};
    }

    /** buttonColors(containerColor, contentColor). */
    public static ButtonPalette colors(long containerColor, long contentColor, Composer composer) {
        return new ButtonPalette(containerColor, contentColor);
    }
}
