package unnamed;

/** Stands in for a Material3/foundation composable under the name Surfaces (see Widgets). */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Object... args) {
        Widgets.container("Surface", args);
    }
}
