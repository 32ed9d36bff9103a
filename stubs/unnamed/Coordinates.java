package unnamed;

/** Stands in for Compose's LayoutCoordinates as a text field reads them; nothing is placed, so every bound is empty. */
public class Coordinates {
    /** localBoundingBoxOf(other, clipBounds). */
    public RectF2 boundsOf(Coordinates other, boolean clipBounds) {
        return RectF2.ZERO;
    }
}
