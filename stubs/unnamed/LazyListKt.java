package unnamed;

/** Stands in for foundation's LazyColumn (every item composed). */
public final class LazyListKt {
    private LazyListKt() {
    }

    public static void column(Object... args) {
        Widgets.lazyOf("LazyColumn", args);
    }
}
