package unnamed;

/** Stands in for a material-icons icon getter (Outlined.ChevronRight): the icon carries only its name. */
public final class ChevronIcon {
    private static final IconPainter ICON = new IconPainter("Outlined.ChevronRight");

    private ChevronIcon() {
    }

    public static IconPainter get() {
        return ICON;
    }
}
