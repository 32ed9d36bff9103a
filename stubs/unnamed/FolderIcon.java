package unnamed;

/** Stands in for a material-icons icon getter (Filled.Folder): the icon carries only its name. */
public final class FolderIcon {
    private static final IconPainter ICON = new IconPainter("Filled.Folder");

    private FolderIcon() {
    }

    public static IconPainter get() {
        return ICON;
    }
}
