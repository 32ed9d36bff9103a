package unnamed;

/** Stands in for Compose UI's LocalDensity / LocalFontFamilyResolver / LocalLayoutDirection under the name UiLocals. */
public final class UiLocals {
    public static final CompositionKey LOCAL_DENSITY = LocalsTheme.DENSITY;
    public static final CompositionKey LOCAL_FONT_RESOLVER = CompositionKey.of(null);
    public static final CompositionKey LOCAL_LAYOUT_DIRECTION = LocalsTheme.DIRECTION;

    private UiLocals() {
    }
}
