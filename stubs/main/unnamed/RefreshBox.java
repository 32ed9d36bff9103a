package unnamed;

/** Stands in for a Material3/foundation composable under the name RefreshBox (see Widgets). */
public final class RefreshBox {
    private RefreshBox() {
    }

    public static void refreshable(Object... args) {
        Widgets.container("Refresh", args);
    }
}
