package unnamed;

/** Stands in for material-icons' Outlined.ArrowBack cache field: the icon carries only its name; the code's inlined builders fill the cache fields. */
public final class ArrowBackIcons {
    public static VectorIcon cache;

    private ArrowBackIcons() {
    }
}
