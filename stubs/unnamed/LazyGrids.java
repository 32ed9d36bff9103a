package unnamed;

/** Stands in for foundation's LazyVerticalGrid (every item composed). */
public final class LazyGrids {
    private LazyGrids() {
    }

    public static void verticalGrid(Object... args) {
        Widgets.lazyOf("LazyGrid", args);
    }
}
