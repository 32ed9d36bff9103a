package unnamed;

/** Stands in for Compose's modifier factories under the name Sizes: each records an element in the chain (no layout or drawing). */
public final class Sizes {
    private Sizes() {
    }

    public static final Mod FILL_MAX_WIDTH = Mod.record("FILL_MAX_WIDTH", new Object[0]);

    public static Mod fillMaxSize(Object... args) {
        return Mod.record("fillMaxSize", args);
    }

    public static Mod height(Object... args) {
        return Mod.record("height", args);
    }

    public static Mod heightIn(Object... args) {
        return Mod.record("heightIn", args);
    }

    public static Mod size(Object... args) {
        return Mod.record("size", args);
    }
}
