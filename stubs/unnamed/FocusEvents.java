package unnamed;

/** Stands in for Compose's modifier factories under the name FocusEvents: each records an element in the chain (no layout or drawing). */
public final class FocusEvents {
    private FocusEvents() {
    }

    public static Mod onFocusChanged(Object... args) {
        return Mod.record("onFocusChanged", args);
    }
}
