package unnamed;

/** Stands in for Compose's MutableState under the name BooleanState (SnapshotState implements it). */
public interface BooleanState {
    Object getValue();

    void setValue(Object value);

    default int id() {
        return System.identityHashCode(this);
    }
}
