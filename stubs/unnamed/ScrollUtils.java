package unnamed;

/** Stands in for Compose UI's node invalidation helpers (invalidateDraw, invalidateSemantics); the stand-in draws nothing. */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    public static void invalidate(Object node) {
    }

    /** A semantics node's touch bounds in the root (touchBoundsInRoot); the stand-in attaches no node, so empty. */
    public static RectF2 computeBounds(ModifierNode2 node, boolean useMinimumTouchTarget, boolean clip) {
        return RectF2.ZERO;
    }

    /** invalidateSemantics: the stand-in keeps no semantics tree. */
    public static void update(Object node) {
    }
}
