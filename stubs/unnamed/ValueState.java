package unnamed;

/** Stands in for Compose's MutableState under the name ValueState (SnapshotState implements it). */
public interface ValueState {
    Object getValue();

    void setValue(Object value);

    default int id() {
        return System.identityHashCode(this);
    }
}
