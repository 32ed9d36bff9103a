package unnamed;

/** Stands in for Material3's MenuPosition.Vertical: the y a menu of a height takes for its anchor in a window. */
public interface HorizontalPlacer {
    int place(IntRect anchorBounds, long windowSize, int menuHeight);
}
