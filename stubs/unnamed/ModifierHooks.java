package unnamed;

/** Stands in for Compose's modifier factories under the name ModifierHooks: each records an element in the chain (no layout or drawing). */
public final class ModifierHooks {
    private ModifierHooks() {
    }

    public static Mod attach(Object... args) {
        return Mod.record("attach", args);
    }
}
