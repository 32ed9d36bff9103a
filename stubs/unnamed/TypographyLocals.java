package unnamed;

/** Stands in for a Material3 theme composition local under the name TypographyLocals (the theme object's key). */
public final class TypographyLocals {
    public static final CompositionKey LOCAL_TYPOGRAPHY = ThemeKeys.THEME;

    private TypographyLocals() {
    }
}
