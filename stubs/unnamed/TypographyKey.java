package unnamed;

/** Stands in for a Material3 theme composition local under the name TypographyKey (the theme object's key). */
public final class TypographyKey {
    public static final CompositionKey INSTANCE = ThemeKeys.THEME;
    public static final CompositionKey LOCAL = ThemeKeys.THEME;
    public static final CompositionKey colors = ThemeKeys.THEME;
    public static final CompositionKey key = ThemeKeys.THEME;
    public static final CompositionKey local = ThemeKeys.THEME;
    public static final CompositionKey localColors = ThemeKeys.THEME;

    private TypographyKey() {
    }
}
