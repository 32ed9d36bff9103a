package unnamed;

/** Stands in for a Material3/foundation composable under the name Images (see Widgets). */
public final class Images {
    private Images() {
    }

    public static void image(Object... args) {
        Widgets.leaf("Image", args);
    }
}
