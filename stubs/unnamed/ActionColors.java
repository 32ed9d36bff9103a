package unnamed;

/** Stands in for Material3's MenuItemColors: the text and leading icon colours of a menu item (not drawn). */
public final class ActionColors {
    public final long textColor;
    public final long iconColor;

    public ActionColors(long textColor, long iconColor) {
        this.textColor = textColor;
        this.iconColor = iconColor;
    }
}
