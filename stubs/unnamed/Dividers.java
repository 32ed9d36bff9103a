package unnamed;

/** Stands in for a Material3/foundation composable under the name Dividers (see Widgets). */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(Object... args) {
        Widgets.leaf("Divider", args);
    }
}
