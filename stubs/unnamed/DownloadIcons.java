package unnamed;

/** Stands in for material-icons' Outlined.Download getter: the icon carries only its name. */
public final class DownloadIcons {
    private static final IconPainter ICON = new IconPainter("Outlined.Download");

    public static IconPainter getDownloadIcon() {
        return ICON;
    }

    private DownloadIcons() {
    }
}
