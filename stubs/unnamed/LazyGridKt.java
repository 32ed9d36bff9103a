package unnamed;

/** Stands in for foundation's LazyVerticalGrid (every item composed). */
public final class LazyGridKt {
    private LazyGridKt() {
    }

    public static void verticalGrid(Object... args) {
        Widgets.lazyOf("LazyGrid", args);
    }
}
