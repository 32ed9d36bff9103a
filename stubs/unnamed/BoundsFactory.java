package unnamed;

/** Stands in for Compose foundation's helper that gives the bounds a context menu anchors to. */
public final class BoundsFactory {
    private BoundsFactory() {
    }

    public static MenuBounds boundsOf(ContextMenuState anchor) {
        return new MenuBounds(anchor);
    }
}
