package unnamed;

/** Stands in for Compose's modifier factories under the name FocusModifiers: each records an element in the chain (no layout or drawing). */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static Mod focusRequester(Object... args) {
        return Mod.record("focusRequester", args);
    }

    public static Mod semantics(Object... args) {
        return Mod.record("semantics", args);
    }
}
