package unnamed;

/** Stands in for a Material3/foundation composable under the name SurfaceLayout (see Widgets). */
public final class SurfaceLayout {
    private SurfaceLayout() {
    }

    public static void surface(Object... args) {
        Widgets.container("Surface", args);
    }
}
