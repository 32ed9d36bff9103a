package unnamed;

/** Stands in for material-icons' Outlined.Cloud getter (the not-connected icon): the icon carries only its name. */
public final class CloudIcons {
    private static final IconPainter ICON = new IconPainter("Outlined.Cloud");

    private CloudIcons() {
    }

    public static IconPainter get() {
        return ICON;
    }
}
