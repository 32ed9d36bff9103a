package unnamed;

/** Stands in for Compose's modifier factories under the name SizeModifiers: each records an element in the chain (no layout or drawing). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static final Mod FILL_MAX_WIDTH = Mod.record("FILL_MAX_WIDTH", new Object[0]);

    public static final Mod fillWidth = Mod.record("fillWidth", new Object[0]);

    public static Mod fillMaxSize(Object... args) {
        return Mod.record("fillMaxSize", args);
    }

    public static Mod fillMaxWidth(Object... args) {
        return Mod.record("fillMaxWidth", args);
    }

    public static Mod size(Object... args) {
        return Mod.record("size", args);
    }
}
