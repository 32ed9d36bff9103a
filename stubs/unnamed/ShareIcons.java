package unnamed;

/** Stands in for material-icons' Outlined.MoveToInbox cache field: the icon carries only its name; the code's inlined builders fill the cache fields. */
public final class ShareIcons {
    public static VectorIcon moveToInbox;

    private ShareIcons() {
    }
}
