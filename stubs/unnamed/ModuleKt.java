package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by ML Kit's ThrowingHandler2); see ProtoUtil. */
public final class ModuleKt {
    private ModuleKt() {
    }

    public static Object withTag(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }

    public static java.util.Map build(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }
}
