package unnamed;

/** Stands in for material-icons' Outlined.ChevronLeft cache field: the icon carries only its name; the code's inlined builders fill the cache fields. */
public final class ChevronLeftIcons {
    public static VectorIcon cache;

    private ChevronLeftIcons() {
    }
}
