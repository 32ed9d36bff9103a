package unnamed;

/** Stands in for Compose's MutableState under the name State (SnapshotState implements it). */
public interface State {
    Object getValue();

    void setValue(Object value);

    default int id() {
        return System.identityHashCode(this);
    }
}
