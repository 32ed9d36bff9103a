package unnamed;

/** Stands in for material-icons' Outlined.DataUsage getter (a sort option's icon): the icon carries only its name. */
public final class SizeIconKt {
    private SizeIconKt() {
    }

    public static IconPainter getSize() {
        return Outlined.DataUsage;
    }
}
