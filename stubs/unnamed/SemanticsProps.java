package unnamed;

/** Stands in for Compose UI's SemanticsProperties keys and setters as the code uses them. */
public final class SemanticsProps {
    public static final String SHAPE = "Shape";

    private SemanticsProps() {
    }

    /** receiver.shape = shape. */
    public static void setShape(SemanticsReceiver receiver, Object shape) {
        receiver.set(SHAPE, shape);
    }
}
