package unnamed;

/** Stands in for Material 3's LocalMotionScheme under the name ExecutorKeyLocals (default: the standard scheme). */
public final class ExecutorKeyLocals {
    public static final CompositionKey CURRENT = CompositionKey.of(ExecutorKey.STANDARD);

    private ExecutorKeyLocals() {
    }
}
