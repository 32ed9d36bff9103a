package unnamed;

/** Stands in for Material3's theme composition locals (LocalColorScheme, LocalTypography...): one key for the theme object. */
public final class ThemeKeys {
    public static final CompositionKey THEME = CompositionKey.of(AppTheme.DEFAULT);
    public static final CompositionKey CONTENT_COLOR = CompositionKey.of(new ColorValue(0xFF1D1B20L));

    private ThemeKeys() {
    }
}
