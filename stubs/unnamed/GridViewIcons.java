package unnamed;

/** Stands in for material-icons' Outlined.GridView getter: the icon carries only its name. */
public final class GridViewIcons {
    public static IconPainter getGridViewIcon() {
        return Outlined.GridView;
    }

    private GridViewIcons() {
    }
}
