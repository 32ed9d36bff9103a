package unnamed;

/**
 * Stands in for Compose's Placeable under the name Action (the code's other spelling for a measured child):
 * its measured size, and where its parent placed it. Placeable extends it, so both spellings hold one object.
 */
public class Action {
    public int width;
    public int height;
    /** The measured size as Placeable.measuredWidth/measuredHeight read it; the stand-in keeps them with width/height. */
    public int left;
    public int top;
    public int placedX;
    public int placedY;

    /** Placeable.apparentToRealOffset, packed as an IntOffset (x high, y low). */
    public long apparentToRealOffset;

    /** Placeable.placeAt(position, zIndex, layerBlock), the position packed as an IntOffset (x high, y low). */
    public void placeAt(long position, float zIndex, Object layerBlock) {
        placedX = (int) (position >> 32);
        placedY = (int) position;
    }
}
