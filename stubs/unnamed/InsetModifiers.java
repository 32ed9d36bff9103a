package unnamed;

/** Stands in for Compose's modifier factories under the name InsetModifiers: each records an element in the chain (no layout or drawing). */
public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static final Mod DEFAULT_INSETS = Mod.record("DEFAULT_INSETS", new Object[0]);

    public static Mod apply(Object... args) {
        return Mod.record("apply", args);
    }
}
