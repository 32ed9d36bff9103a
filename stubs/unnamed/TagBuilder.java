package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by UnsupportedHandler); see ProtoUtil. */
public final class TagBuilder {
    private TagBuilder() {
    }

    public static Object next(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }

    public static java.util.Map last(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }
}
