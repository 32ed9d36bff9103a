package unnamed;

/** Stands in for Compose's shapes under the name ShapeDefaults (named only). */
public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final ShapeValue DEFAULT = new ShapeValue("DEFAULT");

    public static final ShapeValue rectangle = new ShapeValue("rectangle");
}
