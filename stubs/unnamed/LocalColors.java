package unnamed;

/** Stands in for a Material3 theme composition local under the name LocalColors (the theme object's key). */
public final class LocalColors {
    public static final CompositionKey KEY = ThemeKeys.THEME;

    private LocalColors() {
    }
}
