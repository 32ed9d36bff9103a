package unnamed;

/** Stands in for a Material3 theme composition local under the name AppThemeLocal (the theme object's key). */
public final class AppThemeLocal {
    public static final CompositionKey LOCAL = ThemeKeys.THEME;

    private AppThemeLocal() {
    }
}
