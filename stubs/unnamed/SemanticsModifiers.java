package unnamed;

/** Stands in for Compose's modifier factories under the name SemanticsModifiers: each records an element in the chain (no layout or drawing). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Mod semantics(Object... args) {
        return Mod.record("semantics", args);
    }
}
