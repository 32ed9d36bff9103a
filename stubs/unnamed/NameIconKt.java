package unnamed;

/** Stands in for material-icons' Outlined.SortByAlpha getter (a sort option's icon): the icon carries only its name. */
public final class NameIconKt {
    private NameIconKt() {
    }

    public static IconPainter getName() {
        return Outlined.SortByAlpha;
    }
}
