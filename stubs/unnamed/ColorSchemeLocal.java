package unnamed;

/** Stands in for a Material3 theme composition local under the name ColorSchemeLocal (the theme object's key). */
public final class ColorSchemeLocal {
    public static final CompositionKey LOCAL = ThemeKeys.THEME;

    private ColorSchemeLocal() {
    }
}
