package unnamed;

/** Stands in for material-icons' Outlined.DateRange getter (a sort option's icon): the icon carries only its name. */
public final class DateIconKt {
    private DateIconKt() {
    }

    public static IconPainter getDate() {
        return Outlined.DateRange;
    }
}
