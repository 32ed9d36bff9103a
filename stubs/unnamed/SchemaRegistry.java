package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by UnsupportedOperationHandler); see ProtoUtil. */
public final class SchemaRegistry {
    private SchemaRegistry() {
    }

    public static java.util.Map register(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }
}
