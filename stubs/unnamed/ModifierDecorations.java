package unnamed;

/** Stands in for Compose's modifier factories under the name ModifierDecorations: each records an element in the chain (no layout or drawing). */
public final class ModifierDecorations {
    private ModifierDecorations() {
    }

    public static final Mod DEFAULT = Mod.record("DEFAULT", new Object[0]);

    public static Mod apply(Object... args) {
        return Mod.record("apply", args);
    }
}
