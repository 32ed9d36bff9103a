package unnamed;

/** Stands in for material-icons' Outlined.Folder getter (the Files backup folder's icon): the icon carries only its name. */
public final class FilesIcon {
    private FilesIcon() {
    }

    public static IconPainter get() {
        return Outlined.Folder;
    }
}
