package unnamed;

/**
 * Stands in for material-icons' per-icon cache fields (the private _noteAdd, _contentPaste, _wifi, _share, _pause, _playArrow, _viewList of each icon
 * file)
 * that inlined icon getters fill on their first use.
 */
public final class IconCaches {
    public static IconPainter noteAdd;
    public static IconPainter contentPaste;
    public static IconPainter wifi;
    public static IconPainter share;
    public static IconPainter playCircle;
    public static IconPainter pause;
    public static IconPainter playArrow;
    public static IconPainter viewList;

    private IconCaches() {
    }
}
