package unnamed;

/** Stands in for the Material3 theme values the code reads (colour scheme, typography) as one class chain, so that one default object serves every name the code casts the theme locals to. */
public class ColorPalette extends ThemeColors {
    public long accent = 0xFF625B71L;
    public long textColor = 0xFF1D1B20L;

    // Modifier factories that the code reaches under this name (recorded elements).
    public static final Mod BASE = Mod.record("BASE", new Object[0]);
    public static final Mod Default = Mod.record("Default", new Object[0]);
    public static final Mod FILL = Mod.record("FILL", new Object[0]);
    public static final Mod FILL_MAX = Mod.record("FILL_MAX", new Object[0]);
    public static final Mod INSTANCE = Mod.record("INSTANCE", new Object[0]);
    public static final Mod fillWidth = Mod.record("fillWidth", new Object[0]);
    public static final Mod filled = Mod.record("filled", new Object[0]);
    public static final long DEFAULT_COLOR = 0xFF000000L;

    public static Mod extent(Object... args) {
        return Mod.record("extent", args);
    }

    public static Mod fill(Object... args) {
        return Mod.record("fill", args);
    }

    public static Mod fillMax(Object... args) {
        return Mod.record("fillMax", args);
    }

    public static Mod fillMaxWidth(Object... args) {
        return Mod.record("fillMaxWidth", args);
    }

    public static Mod fillWidth(Object... args) {
        return Mod.record("fillWidth", args);
    }

    public static Mod heightIn(Object... args) {
        return Mod.record("heightIn", args);
    }

    public static Mod heightRange(Object... args) {
        return Mod.record("heightRange", args);
    }

    public static Mod maxWidth(Object... args) {
        return Mod.record("maxWidth", args);
    }

    public static Mod size(Object... args) {
        return Mod.record("size", args);
    }

    public static Mod sized(Object... args) {
        return Mod.record("sized", args);
    }

    public static Mod width(Object... args) {
        return Mod.record("width", args);
    }

    public static IconPainter searchIcon() {
        return new IconPainter("Filled.Search");
    }
}
