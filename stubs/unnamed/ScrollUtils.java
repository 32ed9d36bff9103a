package unnamed;

/** Stands in for Compose UI's node invalidation helpers (invalidateDraw, invalidateSemantics); the stand-in draws nothing. */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    public static void invalidate(Object node) {
    }

    /** invalidateSemantics: the stand-in keeps no semantics tree. */
    public static void update(Object node) {
    }
}
