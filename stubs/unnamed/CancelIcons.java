package unnamed;

/** Stands in for material-icons' Outlined.Cancel (cache field and getter): the icon carries only its name; the code's inlined builders fill the cache fields. */
public final class CancelIcons {
    public static IconPainter cancelIcon;

    public static IconPainter getCancel() {
        return Outlined.Cancel;
    }

    private CancelIcons() {
    }
}
