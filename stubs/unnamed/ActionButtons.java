package unnamed;

/** Stands in for a Material3/foundation composable under the name ActionButtons (see Widgets). */
public final class ActionButtons {
    private ActionButtons() {
    }

    public static void primary(Object... args) {
        Widgets.container("Button", args);
    }

    public static void secondary(Object... args) {
        Widgets.container("Button", args);
    }
}
