package unnamed;

/** Stands in for Compose's invalidateMeasurement of a layout modifier node (the stand-in measures nothing). */
public final class LayoutInvalidator {
    private LayoutInvalidator() {
    }

    public static void invalidate(ModifierNode2 node) {
    }
}
