package unnamed;

/** Stands in for Compose's KeyMapping: whether an event's key code is the given key. */
public interface ResultRegistry {
    boolean matches(int code, ResultKey key);
}
