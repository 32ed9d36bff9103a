package unnamed;

/** Stands in for Compose's modifier factories under the name BackgroundModifiers: each records an element in the chain (no layout or drawing). */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Mod background(Object... args) {
        return Mod.record("background", args);
    }
}
