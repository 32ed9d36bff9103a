package unnamed;

/** Stands in for Compose's modifier factories under the name ClipKt: each records an element in the chain (no layout or drawing). */
public final class ClipKt {
    private ClipKt() {
    }

    public static Mod clip(Object... args) {
        return Mod.record("clip", args);
    }
}
