package unnamed;

/** Stands in for Compose UI's node invalidation helpers (invalidateDraw); the stand-in draws nothing. */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    public static void invalidate(Object node) {
    }
}
