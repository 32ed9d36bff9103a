package unnamed;

/** Stands in for Compose's MutableState under the name FloatState (SnapshotState implements it). */
public interface FloatState extends AnimatedFloat {
    @Override
    Object getValue();

    void setValue(Object value);

    /** The value as a float (MutableFloatState.floatValue). */
    default float floatValue() {
        return ((Number) getValue()).floatValue();
    }

    default int id() {
        return System.identityHashCode(this);
    }
}
