package unnamed;

/** Stands in for Material3's ButtonDefaults under the name Palette: text button padding and colours. */
public final class Palette {
    private Palette() {
    }

    /** TextButtonContentPadding. */
    public static final PaletteKey DEFAULT_KEY = new PaletteKey(12.0F, 8.0F, 12.0F, 8.0F);

    /** The ButtonDefaults object itself, as the code reads it before a colours call. */
    public static final ButtonStyle defaults = new ButtonStyle(0L, 0xFF6750A4L);

    /** textButtonColors(contentColor = color): a transparent button with the given content colour. */
    public static ButtonStyle resolve(long contentColor, Composer composer) {
        return new ButtonStyle(0L, contentColor);
    }

    /** Same as resolve, under the name the device screens use. */
    public static ButtonStyle tinted(long contentColor, Composer composer) {
        return resolve(contentColor, composer);
    }

    /** ContentPadding of a filled or outlined button (24 dp across, 8 dp down). */
    public static final Mod CONTENT_PADDING = Mod.record("paddingValues", new Object[] {24.0F, 8.0F, 24.0F, 8.0F});

    /** outlinedButtonBorder: a 1 dp border in the given colour. */
    public static ButtonBorder outlined(long color, Composer composer) {
        return new ButtonBorder(1.0F, color);
    }
}
