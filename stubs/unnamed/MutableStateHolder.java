package unnamed;

/** Stands in for Compose's MutableState under the name MutableStateHolder (SnapshotState implements it). */
public interface MutableStateHolder extends MutableState, ValueState, State, ReadableState, StateValue, FloatState,
        BooleanState, MutableValue {
    Object getValue();

    void setValue(Object value);

    default int id() {
        return System.identityHashCode(this);
    }
}
