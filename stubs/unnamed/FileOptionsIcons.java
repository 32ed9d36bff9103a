package unnamed;

/** Stands in for the icon getter of the "File options" button (an icon library getter): the icon carries only its name. */
public final class FileOptionsIcons {
    private static final IconPainter ICON = new IconPainter("FileOptions");

    public static IconPainter getFileOptions() {
        return ICON;
    }

    private FileOptionsIcons() {
    }
}
