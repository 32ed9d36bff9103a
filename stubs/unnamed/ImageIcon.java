package unnamed;

/** Stands in for a material-icons icon getter (Filled.Image): the icon carries only its name. */
public final class ImageIcon {
    private static final IconPainter ICON = new IconPainter("Filled.Image");

    private ImageIcon() {
    }

    public static IconPainter get() {
        return ICON;
    }
}
