package unnamed;

/** Stands in for Compose UI's platform composition locals (LocalContext, LocalDensity, LocalLayoutDirection, ...). */
public final class LocalsTheme {
    /** LocalContext: the context of the composition being composed. */
    public static final CompositionKey CONTEXT = new CompositionKey(null) {
        @Override
        public Object getDefault() {
            Composition c = Composition.current();
            return c != null ? c.androidContext : null;
        }
    };
    public static final CompositionKey LocalContext = CONTEXT;
    /**
     * Unprovided, this gives null, whereas Compose's LocalDensity throws when no density is
     * provided.
     */
    public static final CompositionKey DENSITY = CompositionKey.of(null);
    public static final CompositionKey LocalDensity = DENSITY;
    public static final CompositionKey density = DENSITY;
    /**
     * Unprovided, this gives Ltr, whereas Compose's LocalLayoutDirection throws.
     */
    public static final CompositionKey DIRECTION = CompositionKey.of(LayoutDirection.Ltr);
    public static final CompositionKey LocalLayout = DIRECTION;
    public static final CompositionKey LocalMeasurer = CompositionKey.of(null);
    public static final CompositionKey LocalTheme = ThemeKeys.THEME;
    public static final CompositionKey current = ThemeKeys.THEME;
    public static final CompositionKey clipboard = CompositionKey.of(null);
    public static final CompositionKey hapticFeedback = CompositionKey.of(null);
    public static final CompositionKey textToolbar = CompositionKey.of(null);
    public static final CompositionKey windowInfo = CompositionKey.of(null);
    public static final CompositionKey blinkEnabled = CompositionKey.of(Boolean.TRUE);
    public static final CompositionKey taskHolder = CompositionKey.of(null);

    private LocalsTheme() {
    }
}
