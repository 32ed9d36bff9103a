package unnamed;

/** Stands in for material-icons' Outlined.ChevronRight cache field: the icon carries only its name; the code's inlined builders fill the cache fields. */
public final class ChevronRightIcons {
    public static VectorIcon cache;

    private ChevronRightIcons() {
    }
}
