package unnamed;

/** Stands in for a material-icons icon getter (Filled.Movie): the icon carries only its name. */
public final class VideoIcon {
    private static final IconPainter ICON = new IconPainter("Filled.Movie");

    private VideoIcon() {
    }

    public static IconPainter get() {
        return ICON;
    }
}
