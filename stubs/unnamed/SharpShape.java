package unnamed;

/** Stands in for Compose's RectangleShape (no rounded corners): named only. */
public final class SharpShape implements NodeFactory {
    public static final SharpShape INSTANCE = new SharpShape();

    private SharpShape() {
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
