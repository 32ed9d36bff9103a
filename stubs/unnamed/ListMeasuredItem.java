// Stands in for Compose's LazyListMeasuredItem as its placement reads it: the item's placeables and their positions.
package unnamed;

import java.util.List;

public class ListMeasuredItem {
    /** The item's placeables (Action). */
    public List placeables;
    /** Vertical lists place with the offset as is; horizontal ones mirror it for right-to-left. */
    public boolean isVertical;
    /** Integer.MIN_VALUE until position() has run. */
    public int mainAxisLayoutSize = Integer.MIN_VALUE;
    /** One x,y pair per placeable at 2n and 2n+1. */
    public int[] placeableOffsets;
    /** Added to every placeable's offset (packed IntOffset). */
    public long visualOffset;
}
