package unnamed;

/** Stands in for Compose's modifier factories under the name ClearModifiers: each records an element in the chain (no layout or drawing). */
public final class ClearModifiers {
    private ClearModifiers() {
    }

    public static Mod attach(Object... args) {
        return Mod.record("attach", args);
    }
}
