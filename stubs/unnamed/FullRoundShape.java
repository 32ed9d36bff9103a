package unnamed;

/** Stands in for Compose's CircleShape (fully rounded corners): named only. */
public final class FullRoundShape implements NodeFactory, RoundedCornerShape {
    public static final FullRoundShape INSTANCE = new FullRoundShape();

    private FullRoundShape() {
    }

    @Override
    public String toString() {
        return "CircleShape";
    }
}
