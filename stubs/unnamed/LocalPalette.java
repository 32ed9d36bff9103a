package unnamed;

/** Stands in for a Material3 theme composition local under the name LocalPalette (the theme object's key). */
public final class LocalPalette {
    public static final CompositionKey KEY = ThemeKeys.THEME;

    private LocalPalette() {
    }
}
