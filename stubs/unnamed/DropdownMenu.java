/*
 * Every button variant here, and showMenu, records the same "Button" container node, so the
 * recorded tree cannot tell them apart.
 */
package unnamed;

/** Stands in for Material3's buttons and icon buttons under the name DropdownMenu (see Widgets.container). */
public final class DropdownMenu {
    private DropdownMenu() {
    }

    public static void show(Object... args) {
        Widgets.container("Button", args);
    }

    public static void iconButton(Object... args) {
        Widgets.container("Button", args);
    }

    public static void menuButton(Object... args) {
        Widgets.container("Button", args);
    }

    public static void primaryButton(Object... args) {
        Widgets.container("Button", args);
    }

    public static void secondaryButton(Object... args) {
        Widgets.container("Button", args);
    }

    public static void showMenu(Object... args) {
        Widgets.container("Button", args);
    }

    public static void itemContent(Object... args) {
        Widgets.container("MenuItem", args);
    }

    public static IconPainter getRefresh() {
        return new IconPainter("Filled.Refresh");
    }
}
