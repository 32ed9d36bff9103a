package unnamed;

/** Stands in for Compose's modifier factories under the name Sizing: each records an element in the chain (no layout or drawing). */
public final class Sizing {
    private Sizing() {
    }

    public static final Mod FILL = Mod.record("FILL", new Object[0]);

    public static final Mod FILL_WIDTH = Mod.record("FILL_WIDTH", new Object[0]);

    public static Mod fillMaxWidth(Object... args) {
        return Mod.record("fillMaxWidth", args);
    }

    public static Mod height(Object... args) {
        return Mod.record("height", args);
    }

    public static Mod size(Object... args) {
        return Mod.record("size", args);
    }

    public static Mod width(Object... args) {
        return Mod.record("width", args);
    }
}
