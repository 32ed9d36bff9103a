package unnamed;

/** Stands in for Compose's Shape values (rounded, circle, rectangle): named only. */
public final class ShapeValue implements NodeFactory, RoundedCornerShape {
    public final String name;

    public ShapeValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
