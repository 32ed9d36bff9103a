package unnamed;

/** Stands in for material-icons' Outlined.CloudOff getter (the offline status icon): the icon carries only its name. */
public final class StatusIcons {
    private static final IconPainter ICON = new IconPainter("Outlined.CloudOff");

    public static VectorIcon offline() {
        return ICON;
    }

    private StatusIcons() {
    }
}
