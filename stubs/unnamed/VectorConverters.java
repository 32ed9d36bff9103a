package unnamed;

/** Stands in for Compose's VectorConvertersKt (Dp and Float converters). */
public final class VectorConverters {
    public static final TwoWayConverter dpConverter = new TwoWayConverter("Dp");
    public static final TwoWayConverter floatConverter = new TwoWayConverter("Float");

    private VectorConverters() {
    }
}
