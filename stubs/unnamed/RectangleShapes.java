package unnamed;

/** Stands in for Compose's shapes under the name RectangleShapes (named only). */
public final class RectangleShapes {
    private RectangleShapes() {
    }

    public static final ShapeValue rounded = new ShapeValue("rounded");
}
