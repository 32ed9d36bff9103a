package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by ThrowingCallHandler); see ProtoUtil. */
public final class Util {
    private Util() {
    }

    public static java.util.HashMap chain(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static Object nest(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }

    public static EncodingException toThrowable(Object value) {
        return ProtoUtil.unsupported(value);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
