package unnamed;

/** Stands in for material-icons' Filled.Person getter: the icon carries only its name. */
public final class PersonIcons {
    private static final IconPainter ICON = new IconPainter("Filled.Person");

    public static IconPainter getPerson() {
        return ICON;
    }

    private PersonIcons() {
    }
}
