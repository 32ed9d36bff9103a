package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by UnsupportedHandler); see ProtoUtil. */
public final class Helpers {
    private Helpers() {
    }

    public static java.util.HashMap annotate(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static EncodingException unsupported(Object value) {
        return ProtoUtil.unsupported(value);
    }

    /** Kotlin's string template of three parts, as Code.toString builds it. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
