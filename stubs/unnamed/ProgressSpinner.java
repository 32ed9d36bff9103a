package unnamed;

/** Stands in for a Material3/foundation composable under the name ProgressSpinner (see Widgets). */
public final class ProgressSpinner {
    private ProgressSpinner() {
    }

    public static void show(Object... args) {
        Widgets.leaf("Progress", args);
    }
}
