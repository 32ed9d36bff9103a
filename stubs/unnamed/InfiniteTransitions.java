package unnamed;

/** Stands in for Compose's infinite transitions: nothing animates in the stand-in, so values stay at their start. */
public final class InfiniteTransitions {
    private InfiniteTransitions() {
    }

    public static InfiniteTransition rememberInfiniteTransition(Composer composer) {
        Object kept = composer.rememberedValue();
        if (kept == Composer.EMPTY) {
            kept = new InfiniteTransition();
            composer.updateRememberedValue(kept);
        }
        return (InfiniteTransition) kept;
    }

    /**
     * Ignores targetValue and spec, so the state stays at initialValue; Compose's animateFloat
     * keeps animating between the two values.
     */
    public static SnapshotState animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            Object spec, Composer composer) {
        Object kept = composer.rememberedValue();
        if (kept == Composer.EMPTY) {
            kept = new SnapshotState(initialValue, StatePolicy.DEFAULT);
            composer.updateRememberedValue(kept);
        }
        return (SnapshotState) kept;
    }
}
