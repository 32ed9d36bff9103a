package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by ThrowingHandler3); see ProtoUtil. */
public final class TypeChain {
    private TypeChain() {
    }

    public static java.util.Map register(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }

    public static Object nest(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }
}
