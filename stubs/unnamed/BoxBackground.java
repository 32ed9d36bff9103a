package unnamed;

/** Stands in for a Material3/foundation composable under the name BoxBackground (see Widgets). */
public final class BoxBackground {
    private BoxBackground() {
    }

    public static void surface(Object... args) {
        Widgets.container("Surface", args);
    }
}
