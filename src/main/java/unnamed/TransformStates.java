package unnamed;

/** Remembers a previewed image's TransformState across recompositions. */
public final class TransformStates {
    private TransformStates() {
    }

    /** remember(initial, composer, changed, defaults): initial is the first scale (a Float), 1 when left out (bit 0 of defaults). */
    public static TransformState remember(Object initial, Composer composer, int changed, int defaults) {
        Object kept = composer.rememberedValue();
        if (kept == ComposerCompanion.Empty) {
            float scale = (defaults & 1) != 0 || !(initial instanceof Float) ? 1.0F : (Float) initial;
            kept = new TransformState(scale);
            composer.updateRememberedValue(kept);
        }
        return (TransformState) kept;
    }
}
