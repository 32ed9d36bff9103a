package unnamed;

/** Stands in for material-icons' Filled.SelectAll cache field; the code's inlined builder fills it. */
public final class FilledSelectAll {
    public static VectorIcon icon;

    private FilledSelectAll() {
    }
}
