package unnamed;

/** Stands in for a Material3/foundation composable under the name IconButtons (see Widgets). */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Object... args) {
        Widgets.container("Button", args);
    }
}
