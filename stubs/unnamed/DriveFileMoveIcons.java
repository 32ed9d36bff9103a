package unnamed;

/** Stands in for material-icons' Outlined.DriveFileMove cache field: the icon carries only its name; the code's inlined builders fill the cache fields. */
public final class DriveFileMoveIcons {
    public static IconPainter driveFileMoveIcon;

    /** TextStyle's resolveDefaults(style, layoutDirection) (R8 merged it here): the stand-in style has no unset values. */
    public static TextStyle resolve(TextStyle style, LayoutDirection direction) {
        return style;
    }

    private DriveFileMoveIcons() {
    }
}
