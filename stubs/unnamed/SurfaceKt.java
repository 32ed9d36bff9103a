package unnamed;

/** Stands in for a Material3/foundation composable under the name SurfaceKt (see Widgets). */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void Surface(Object... args) {
        Widgets.container("Surface", args);
    }
}
