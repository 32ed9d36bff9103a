package unnamed;

/** Stands in for MaterialTheme.colorScheme / MaterialTheme.typography: the theme the composition provides, else the default. */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static AppTheme colors(Composer composer) {
        return (AppTheme) composer.consume(ThemeKeys.THEME);
    }

    public static AppTheme typography(Composer composer) {
        return (AppTheme) composer.consume(ThemeKeys.THEME);
    }
}
