package unnamed;

/** Stands in for Compose's foundation layout PaddingKt statics under that name (see PaddingModifiers). */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static Mod paddingValues(Object... args) {
        return PaddingModifiers.paddingValues(args);
    }
}
