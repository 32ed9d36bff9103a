package unnamed;

/** Stands in for a Material3/foundation composable under the name ToggleKt (see Widgets). */
public final class ToggleKt {
    private ToggleKt() {
    }

    public static void RefreshContainer(Object... args) {
        Widgets.container("Refresh", args);
    }
}
