package unnamed;

/** Stands in for Compose UI's SemanticsPropertyReceiver: a key-to-value store of semantics properties. */
public interface SemanticsReceiver {
    void set(Object key, Object value);
}
