package unnamed;

/** Stands in for Compose's modifier factories under the name MagnifierModifiers: each records an element in the chain (no layout or drawing). */
public final class MagnifierModifiers {
    private MagnifierModifiers() {
    }

    public static Mod magnifier(Object... args) {
        return Mod.record("magnifier", args);
    }
}
