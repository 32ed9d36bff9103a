package unnamed;

/** Stands in for Compose's modifier factories under the name BackgroundKt: each records an element in the chain (no layout or drawing). */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Mod background(Object... args) {
        return Mod.record("background", args);
    }
}
