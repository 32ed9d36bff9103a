package unnamed;

/** Stands in for Material3's MenuPosition.Horizontal: the x a menu of a width takes for its anchor in a window. */
public interface VerticalPlacer {
    int place(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
