package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by ML Kit's ThrowingHandler2); see ProtoUtil. */
public final class MlKitContext {
    private MlKitContext() {
    }

    public static java.util.HashMap threadSafe(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static EncodingException createError(Object value) {
        return ProtoUtil.unsupported(value);
    }
}
