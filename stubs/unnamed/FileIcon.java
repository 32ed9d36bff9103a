package unnamed;

/** Stands in for a material-icons icon getter (Filled.InsertDriveFile): the icon carries only its name. */
public final class FileIcon {
    private static final IconPainter ICON = new IconPainter("Filled.InsertDriveFile");

    private FileIcon() {
    }

    public static IconPainter get() {
        return ICON;
    }
}
