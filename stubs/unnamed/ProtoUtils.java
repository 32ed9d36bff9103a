package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by LogEventEncoder); see ProtoUtil. */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    public static java.util.Map build(java.util.Map properties) {
        return ProtoUtil.copyOf(properties);
    }
}
