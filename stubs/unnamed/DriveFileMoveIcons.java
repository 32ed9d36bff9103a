package unnamed;

/** Stands in for material-icons' Outlined.DriveFileMove cache field: the icon carries only its name; the code's inlined builders fill the cache fields. */
public final class DriveFileMoveIcons {
    public static IconPainter driveFileMoveIcon;

    private DriveFileMoveIcons() {
    }
}
