package unnamed;

/** Stands in for a Material3/foundation composable under the name ImageKt (see Widgets). */
public final class ImageKt {
    private ImageKt() {
    }

    public static void Image(Object... args) {
        Widgets.leaf("Image", args);
    }
}
