package unnamed;

/**
 * Stands in for Compose's Placeable.PlacementScope under the tree's name Layout (the receiver of a placement
 * block). The stand-in lays nothing out, so placing a child only records where it was put.
 */
public class Layout {
    /** Set by a caller for the duration of its place calls. */
    public boolean active;

    /** placeable.placeAt(x, y) */
    public static void placeAt(Layout scope, Action placeable, int x, int y) {
        placeable.placedX = x;
        placeable.placedY = y;
    }

    /** placeable.place(x, y) */
    public static void place(Layout scope, Action placeable, int x, int y) {
        placeAt(scope, placeable, x, y);
    }

    /** placeable.place(position), the position packed as an IntOffset (x high, y low). */
    public static void place(Layout scope, Action placeable, long position) {
        placeAt(scope, placeable, (int) (position >> 32), (int) position);
    }

    /** The layout direction of the parent being placed into. */
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;

    /** The width of the parent being placed into (0 when unknown: no mirroring). */
    public int parentWidth;

    public LayoutDirection getParentLayoutDirection() {
        return parentLayoutDirection;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    /** Records that placeable is placed relative to this scope's motion frame of reference; the stand-in keeps no frames. */
    public void handleMotionFrameOfReferencePlacement(Action placeable) {
    }

    /** placeable.placeRelative(x, y): mirrored in a right-to-left parent of known width. */
    public static void placeRelative(Layout scope, Action placeable, int x, int y) {
        if (scope.parentLayoutDirection == LayoutDirection.Ltr || scope.parentWidth == 0) {
            placeAt(scope, placeable, x, y);
        } else {
            placeAt(scope, placeable, scope.parentWidth - placeable.width - x, y);
        }
    }

    /** placeable.placeWithLayer(x, y): the stand-in draws no layers, so it is placeAt. */
    public static void placeWithLayer(Layout scope, Action placeable, int x, int y) {
        placeAt(scope, placeable, x, y);
    }
}
