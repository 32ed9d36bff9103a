package unnamed;

/** Stands in for Compose's modifier factories under the name LayoutModifiers: each records an element in the chain (no layout or drawing). */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Mod fillMaxSize(Object... args) {
        return Mod.record("fillMaxSize", args);
    }
}
