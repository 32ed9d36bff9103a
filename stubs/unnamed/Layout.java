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
}
