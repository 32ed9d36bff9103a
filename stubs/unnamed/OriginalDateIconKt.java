package unnamed;

/** Stands in for material-icons' Outlined.Event getter (a sort option's icon): the icon carries only its name. */
public final class OriginalDateIconKt {
    private OriginalDateIconKt() {
    }

    public static IconPainter getOriginalDate() {
        return Outlined.Event;
    }
}
