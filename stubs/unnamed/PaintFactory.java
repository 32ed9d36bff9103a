package unnamed;

/** Stands in for Compose's Paint() factory. */
public final class PaintFactory {
    private PaintFactory() {
    }

    public static Canvas2 create() {
        return new Canvas2();
    }
}
