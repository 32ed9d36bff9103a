package unnamed;

/** Stands in for material-icons' Outlined.AddLink cache field: the icon carries only its name; the code's inlined builders fill the cache fields. */
public final class AddLinkIcons {
    public static IconPainter addLinkIcon;

    private AddLinkIcons() {
    }
}
