package unnamed;

/** Stands in for Material3's theme composition locals (LocalColorScheme, LocalTypography...): one key for the theme object. */
public final class ThemeKeys {
    public static final CompositionKey THEME = CompositionKey.of(AppTheme.DEFAULT);
    public static final CompositionKey CONTENT_COLOR = CompositionKey.of(new ColorValue(0xFF1D1B20L));
    /** LocalTextStyle: the text style around a composable (its colour unspecified, taken from the content colour). */
    public static final CompositionKey TEXT_STYLE = CompositionKey.of(new TextStyle("textStyle", 16.0F));

    private ThemeKeys() {
    }
}
