package unnamed;

/** Stands in for Compose's MutableState under the name MutableState (SnapshotState implements it). */
public interface MutableState {
    Object getValue();

    void setValue(Object value);

    default int id() {
        return System.identityHashCode(this);
    }
}
