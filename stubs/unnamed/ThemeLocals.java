package unnamed;

/** Stands in for a Material3 theme composition local under the name ThemeLocals (the theme object's key). */
public final class ThemeLocals {
    public static final CompositionKey LocalAppTheme = ThemeKeys.THEME;

    private ThemeLocals() {
    }
}
