package unnamed;

/** Stands in for Compose's shapes under the name CircleShapes (named only). */
public final class CircleShapes {
    private CircleShapes() {
    }

    public static final ShapeValue CIRCLE = new ShapeValue("CIRCLE");

    public static final ShapeValue circle = new ShapeValue("circle");
}
