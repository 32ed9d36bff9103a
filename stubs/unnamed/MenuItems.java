package unnamed;

/** Stands in for Material3's DropdownMenuItem. */
public final class MenuItems {
    private MenuItems() {
    }

    /** (text, onClick, modifier, leadingIcon, trailingIcon, enabled, ..., composer, changed, defaults). */
    public static void item(Object... args) {
        Widgets.menuItem(args);
    }
}
