package unnamed;

/** Stands in for a material-icons icon getter (Outlined.Info): the icon carries only its name. */
public final class InfoIcon {
    private static final IconPainter ICON = new IconPainter("Outlined.Info");

    private InfoIcon() {
    }

    public static IconPainter get() {
        return ICON;
    }
}
