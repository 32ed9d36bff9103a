package unnamed;

/** Stands in for a Material3/foundation composable under the name ImageViews (see Widgets). */
public final class ImageViews {
    private ImageViews() {
    }

    public static void image(Object... args) {
        Widgets.leaf("Image", args);
    }
}
