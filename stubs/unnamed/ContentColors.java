package unnamed;

/** Stands in for a Material3 theme composition local under the name ContentColors (the theme object's key). */
public final class ContentColors {
    public static final CompositionKey INSTANCE = ThemeKeys.THEME;
    public static final CompositionKey KEY = ThemeKeys.THEME;
    public static final CompositionKey LocalColors = ThemeKeys.THEME;
    public static final CompositionKey key = ThemeKeys.THEME;
    public static final CompositionKey local = ThemeKeys.THEME;
    public static final CompositionKey localTypography = ThemeKeys.THEME;
    public static final CompositionKey typography = ThemeKeys.THEME;

    private ContentColors() {
    }
}
