package unnamed;

/** Stands in for Compose's KeyframesSpec: the keyframes a builder collected (recorded only; the stand-in runs no frames). */
public final class KeyframesSpec implements Executor2 {
    public final KeyframesBuilder config;

    public KeyframesSpec(KeyframesBuilder config) {
        this.config = config;
    }
}
