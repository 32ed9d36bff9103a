package unnamed;

/** Stands in for Compose's MutableState under the name StateValue (SnapshotState implements it). */
public interface StateValue {
    Object getValue();

    void setValue(Object value);

    default int id() {
        return System.identityHashCode(this);
    }
}
