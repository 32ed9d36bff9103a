package unnamed;

/** Stands in for Compose's TwoWayConverter (named only: values snap to their target). */
public final class TwoWayConverter {
    public final String name;

    public TwoWayConverter(String name) {
        this.name = name;
    }

    /** convertToVector: a number becomes a one-dimensional vector; other values are kept as they are. */
    public Object toVector(Object value) {
        return value instanceof Number ? new androidx.compose.animation.core.AnimationVector1D(((Number) value).floatValue()) : value;
    }
}
