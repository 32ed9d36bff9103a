package unnamed;

/** Stands in for Compose UI's LayoutCoordinates as bounds are asked of them: another layout's bounding box in this one. */
public interface LayoutCoords {
    RectF2 localBoundingBoxOf(LayoutCoords other, boolean clipBounds);
}
