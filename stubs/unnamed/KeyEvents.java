package unnamed;

/** Stands in for Compose's modifier factories under the name KeyEvents: each records an element in the chain (no layout or drawing). */
public final class KeyEvents {
    private KeyEvents() {
    }

    public static Mod onKeyEvent(Object... args) {
        return Mod.record("onKeyEvent", args);
    }
}
