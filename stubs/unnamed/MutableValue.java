package unnamed;

/** Stands in for Compose's MutableState under the name MutableValue (SnapshotState implements it). */
public interface MutableValue {
    Object getValue();

    void setValue(Object value);

    default int id() {
        return System.identityHashCode(this);
    }
}
