package unnamed;

/** Stands in for the icon getter of the "Auto sync settings" button (an icon library getter): the icon carries only its name. */
public final class SyncIcons {
    private static final IconPainter ICON = new IconPainter("SyncSettings");

    public static IconPainter getSyncSettings() {
        return ICON;
    }

    private SyncIcons() {
    }
}
