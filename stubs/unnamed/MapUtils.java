package unnamed;

/** Stands in for firebase-encoders' inlined field-table helpers (called so by LogEventEncoder); see ProtoUtil. */
public final class MapUtils {
    private MapUtils() {
    }

    public static java.util.HashMap singleEntryMap(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }
}
