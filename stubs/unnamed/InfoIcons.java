package unnamed;

/** Stands in for two material-icons icon getters of the onboarding info rows (Outlined.Storage, Outlined.Computer): the icon carries only its name. */
public final class InfoIcons {
    private static final IconPainter STORAGE = new IconPainter("Outlined.Storage");
    private static final IconPainter COMPUTER = new IconPainter("Outlined.Computer");

    private InfoIcons() {
    }

    public static IconPainter getStorageIcon() {
        return STORAGE;
    }

    public static IconPainter getComputerIcon() {
        return COMPUTER;
    }
}
