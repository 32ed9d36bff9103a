package unnamed;

/** Stands in for the session state ComposableLambdaImpl case 6 shows and AnchorPosition is one of (named only: no caller builds that case), and for
 * the context-menu position a menu anchors to. */
public interface SessionState {
    /** As a context-menu position (AnchorPosition): the menu's offset in the given layout's space. */
    default long resolveOffset(PlacedLayout coordinates) {
        return 0L;
    }

    default RectF2 toCoordinates(PlacedLayout coordinates) {
        return OffsetUtils.ofOffset(resolveOffset(coordinates), 0L);
    }

    default MenuBounds toBounds() {
        return null;
    }

    /** A camera session being released, and one released (a delayed restart leaves both alone). */
    SessionState RELEASING = new SessionState() { };
    SessionState RELEASED = new SessionState() { };
}
