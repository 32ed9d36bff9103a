package unnamed;

/** Stands in for Compose's shapes under the name RectShapes (named only). */
public final class RectShapes {
    private RectShapes() {
    }

    public static final ShapeValue RECTANGLE = new ShapeValue("RECTANGLE");
}
