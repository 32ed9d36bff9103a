package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by TypeRegistrar); see ProtoUtil. */
public final class TypeRegistry {
    private TypeRegistry() {
    }

    public static java.util.Map register(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }

    public static Object wrap(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }
}
