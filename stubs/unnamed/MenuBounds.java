package unnamed;

/** Stands in for the bounds a context menu is shown against (BoundsFactory.boundsOf). */
public final class MenuBounds {
    public final ContextMenuState anchor;

    public MenuBounds(ContextMenuState anchor) {
        this.anchor = anchor;
    }
}
