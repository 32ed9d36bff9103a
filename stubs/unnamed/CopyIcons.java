package unnamed;

/** Stands in for a material-icons icon getter (Outlined.ContentCopy): the icon carries only its name. */
public final class CopyIcons {
    private static final IconPainter ICON = new IconPainter("Outlined.ContentCopy");

    private CopyIcons() {
    }

    public static IconPainter getCopyIcon() {
        return ICON;
    }
}
