package unnamed;

/** Stands in for material-icons' Outlined.FolderShared getter (a network drive's icon): the icon carries only its name. */
public final class IconTints {
    private IconTints() {
    }

    public static IconPainter shareIcon() {
        return Outlined.FolderShared;
    }
}
