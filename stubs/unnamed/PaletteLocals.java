package unnamed;

/** Stands in for a Material3 theme composition local under the name PaletteLocals (the theme object's key). */
public final class PaletteLocals {
    public static final CompositionKey LOCAL_PALETTE = ThemeKeys.THEME;

    private PaletteLocals() {
    }
}
