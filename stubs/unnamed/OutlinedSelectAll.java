package unnamed;

/** Stands in for material-icons' Outlined.SelectAll cache field; the code's inlined builder fills it. */
public final class OutlinedSelectAll {
    public static VectorIcon icon;

    private OutlinedSelectAll() {
    }
}
