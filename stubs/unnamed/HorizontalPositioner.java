package unnamed;

/**
 * Stands in for Material3's window-aligned horizontal menu position: the menu at a window edge (by bias); a menu as
 * wide as the window is centred.
 */
public final class HorizontalPositioner implements VerticalPlacer {
    public final Percentage alignment;

    public HorizontalPositioner(Percentage alignment) {
        this.alignment = alignment;
    }

    @Override
    public int place(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int windowWidth = (int) (windowSize >> 32);
        if (menuWidth >= windowWidth) {
            return Math.round((windowWidth - menuWidth) / 2f);
        }
        return Math.max(0, Math.min(alignment.align(menuWidth, windowWidth), windowWidth - menuWidth));
    }
}
