package unnamed;

/** Stands in for Material3's DropdownMenu (shown inline while expanded). */
public final class SwitchKt {
    private SwitchKt() {
    }

    /** (expanded, onDismissRequest, modifier, offset, ..., content, composer, changed...). */
    public static void Menu(Object... args) {
        Widgets.menu(args);
    }
}
