package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by ZeroMessageCodec and FormatCodec); see ProtoUtil. */
public final class AnnotationMaps {
    private AnnotationMaps() {
    }

    public static Object withTag(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }

    public static java.util.Map finish(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }

    public static java.util.Map freeze(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }
}
