package unnamed;

/** Stands in for material-icons' Outlined.DeleteForever getter: the icon carries only its name. */
public final class DeletePermanentlyIcons {
    private static final IconPainter ICON = new IconPainter("Outlined.DeleteForever");

    public static IconPainter getDeletePermanentlyIcon() {
        return ICON;
    }

    private DeletePermanentlyIcons() {
    }
}
