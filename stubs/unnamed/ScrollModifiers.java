package unnamed;

/** Stands in for Compose's modifier factories under the name ScrollModifiers: each records an element in the chain (no layout or drawing). */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ScrollValue rememberScrollState(Object... args) {
        return new ScrollValue();
    }

    public static Mod verticalScroll(Object... args) {
        return Mod.record("verticalScroll", args);
    }
}
