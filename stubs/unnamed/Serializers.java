package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by TagSerializerStub); see ProtoUtil. */
public final class Serializers {
    private Serializers() {
    }

    public static java.util.Map register(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }
}
