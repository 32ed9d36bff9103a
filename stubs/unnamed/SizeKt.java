package unnamed;

/** Stands in for Compose's modifier factories under the name SizeKt: each records an element in the chain (no layout or drawing). */
public final class SizeKt {
    private SizeKt() {
    }

    public static final Mod DEFAULT_PADDING = Mod.record("DEFAULT_PADDING", new Object[0]);

    public static final Mod FILL_MAX_WIDTH = Mod.record("FILL_MAX_WIDTH", new Object[0]);

    public static final Mod INSTANCE = Mod.record("INSTANCE", new Object[0]);

    public static Mod fillMaxWidth(Object... args) {
        return Mod.record("fillMaxWidth", args);
    }

    public static Mod size(Object... args) {
        return Mod.record("size", args);
    }
}
