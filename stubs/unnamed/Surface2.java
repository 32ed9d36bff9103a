package unnamed;

/** Stands in for a Material3/foundation composable under the name Surface2 (see Widgets). */
public final class Surface2 {
    private Surface2() {
    }

    public static void show(Object... args) {
        Widgets.container("Surface", args);
    }
}
