package unnamed;

/** Stands in for Material3's MenuDefaults: the default menu item colours, a variant with given colours, and its dimension. */
public final class ItemDefaults {
    public static final float DEFAULT_DIMENSION = 0.0f;

    private ItemDefaults() {
    }

    public static ActionColors colors(ThemeColors theme) {
        return new ActionColors(0L, 0L);
    }

    public static ActionColors deleteColors(long textColor, long iconColor, Composer composer) {
        return new ActionColors(textColor, iconColor);
    }
}
