package unnamed;

/** Stands in for Compose's shapes under the name Shapes (named only). */
public final class Shapes {
    private Shapes() {
    }

    public static final ShapeValue RECTANGLE = new ShapeValue("RECTANGLE");

    public static final ShapeValue rectangle = new ShapeValue("rectangle");

    public static ShapeValue rounded(Object... args) {
        return new ShapeValue("rounded");
    }
}
