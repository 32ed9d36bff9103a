package unnamed;

/** Stands in for a Material3/foundation composable under the name Buttons (see Widgets). */
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(Object... args) {
        Widgets.container("Button", args);
    }

    public static void button(Object... args) {
        Widgets.container("Button", args);
    }

    public static void outlinedButton(Object... args) {
        Widgets.container("Button", args);
    }

    public static void iconButton(Object... args) {
        Widgets.container("Button", args);
    }
}
