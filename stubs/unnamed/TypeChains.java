package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by FailingBiConsumer and its neighbours); see ProtoUtil. */
public final class TypeChains {
    private TypeChains() {
    }

    public static java.util.Map register(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }

    public static java.util.Map complete(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }

    public static Object nest(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }

    public static Object withDepth(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }
}
