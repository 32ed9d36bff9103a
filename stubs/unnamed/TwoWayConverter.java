package unnamed;

/** Stands in for Compose's TwoWayConverter (named only: values snap to their target). */
public final class TwoWayConverter {
    public final String name;

    /** convertToVector and convertFromVector as functions: numbers to one-dimensional vectors and back. */
    public final kotlin.jvm.functions.Function1<Object, Object> toVector = this::toVector;
    public final kotlin.jvm.functions.Function1<Object, Object> fromVector = vector ->
            vector instanceof androidx.compose.animation.core.AnimationVector1D
                    ? (Object) ((androidx.compose.animation.core.AnimationVector1D) vector).getValue() : vector;

    public TwoWayConverter(String name) {
        this.name = name;
    }

    /** convertToVector: a number becomes a one-dimensional vector; other values are kept as they are. */
    public Object toVector(Object value) {
        return value instanceof Number ? new androidx.compose.animation.core.AnimationVector1D(((Number) value).floatValue()) : value;
    }
}
