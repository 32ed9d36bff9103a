package unnamed;

/** Stands in for a Material3/foundation composable under the name ChipKt (see Widgets). */
public final class ChipKt {
    private ChipKt() {
    }

    public static void IconButton(Object... args) {
        Widgets.container("Button", args);
    }
}
