package unnamed;

/** Stands in for material-icons' Outlined.RemoveCircleOutline cache field: the icon carries only its name; the code's inlined builders fill the cache fields. */
public final class RemoveCircleOutlineIcons {
    public static VectorIcon cache;

    private RemoveCircleOutlineIcons() {
    }
}
