package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by ThrowingHandler3); see ProtoUtil. */
public final class TypeHelpers {
    private TypeHelpers() {
    }

    public static java.util.HashMap wrap(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static EncodingException unsupported(Object value) {
        return ProtoUtil.unsupported(value);
    }
}
