package unnamed;

/** Stands in for Compose's Fill draw style (DrawStyle's default). */
public final class BrushDefaults {
    public static final DrawStyle DEFAULT = new DrawStyle() {
    };

    private BrushDefaults() {
    }
}
