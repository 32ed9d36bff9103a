package unnamed;

/** Stands in for a Material3 theme composition local under the name ColorLocals (the theme object's key). */
public final class ColorLocals {
    public static final CompositionKey LOCAL_COLORS = ThemeKeys.THEME;
    public static final CompositionKey contentColor = ThemeKeys.CONTENT_COLOR;

    private ColorLocals() {
    }
}
