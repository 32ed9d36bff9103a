package unnamed;

/** Stands in for Compose's modifier factories under the name Paddings: each records an element in the chain (no layout or drawing). */
public final class Paddings {
    private Paddings() {
    }

    public static Mod paddingAll(Object... args) {
        return Mod.record("paddingAll", args);
    }

    public static Mod paddingAxes(Object... args) {
        return Mod.record("paddingAxes", args);
    }

    public static Mod paddingEdges(Object... args) {
        return Mod.record("paddingEdges", args);
    }

    public static Mod paddingSymmetric(Object... args) {
        return Mod.record("paddingSymmetric", args);
    }
}
