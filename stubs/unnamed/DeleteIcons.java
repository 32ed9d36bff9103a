package unnamed;

/** Stands in for material-icons' Outlined.Delete getter (three spellings): the icon carries only its name. */
public final class DeleteIcons {
    private static final IconPainter ICON = new IconPainter("Outlined.Delete");

    public static IconPainter getDeleteIcon() {
        return ICON;
    }

    public static IconPainter getDelete() {
        return ICON;
    }

    public static IconPainter icon() {
        return ICON;
    }

    private DeleteIcons() {
    }
}
