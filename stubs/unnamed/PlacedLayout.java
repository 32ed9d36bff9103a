package unnamed;

/** Stands in for Compose's LayoutCoordinates under the name PlacedLayout (offsets are two floats packed in a long). */
public interface PlacedLayout {
    boolean isPlaced();

    /** localToRoot: an offset in this layout to the root's space. */
    long localOffset(long offset);

    /** An offset in the root's space to this layout's. */
    long convert(long rootOffset);
}
