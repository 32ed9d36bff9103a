package unnamed;

/** Stands in for Compose's MutableState under the name MutableStateHolder (SnapshotState implements it). */
public interface MutableStateHolder {
    Object getValue();

    void setValue(Object value);

    default int id() {
        return System.identityHashCode(this);
    }
}
