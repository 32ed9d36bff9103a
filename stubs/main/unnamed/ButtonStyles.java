package unnamed;

/** Stands in for Material3's ButtonDefaults under the name ButtonStyles (colours are kept, not drawn). */
public final class ButtonStyles {
    /** ButtonDefaults.TextButtonContentPadding. */
    public static final ContentPadding DEFAULT_PADDING = new ContentPadding(12.0F, 8.0F);

    private ButtonStyles() {
    }

    /** textButtonColors(contentColor): the colours of a text button drawn in that colour. */
    public static long[] textButtonColors(long contentColor, Composer composer) {
        return new long[] {0L, contentColor};
    }
}
