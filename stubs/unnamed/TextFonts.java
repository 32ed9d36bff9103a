package unnamed;

/** Stands in for Compose's FontFamily.Monospace under the name TextFonts.CODE (fonts are only named here). */
public final class TextFonts {
    public static final String CODE = "monospace";

    private TextFonts() {
    }
}
