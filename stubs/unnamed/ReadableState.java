package unnamed;

/** Stands in for Compose's MutableState under the name ReadableState (SnapshotState implements it). */
public interface ReadableState {
    Object getValue();

    void setValue(Object value);

    default int id() {
        return System.identityHashCode(this);
    }
}
