package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by TagSerializerStub); see ProtoUtil. */
public final class Descriptors {
    private Descriptors() {
    }

    public static java.util.HashMap bind(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static Object tagged(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }

    public static EncodingException unsupported(Object value) {
        return ProtoUtil.unsupported(value);
    }
}
