package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by ThrowingHandler); see ProtoUtil. */
public final class ReflectionTypes {
    private ReflectionTypes() {
    }

    public static java.util.Map resolve(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }
}
