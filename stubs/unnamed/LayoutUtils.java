package unnamed;

/**
 * Stands in for Compose's layout callbacks (Modifier.onSizeChanged / onGloballyPositioned) under the name
 * LayoutUtils: each records an element in the chain; the stand-in measures nothing, so the callbacks never run.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** findRootCoordinates: the stand-in's coordinates have no parents, so a layout is its own root. */
    public static LayoutCoords findRoot(LayoutCoords coordinates) {
        return coordinates;
    }

    public static Mod onMeasured(Object... args) {
        return Mod.record("onMeasured", args);
    }

    public static Mod onPositioned(Object... args) {
        return Mod.record("onPositioned", args);
    }
}
