package unnamed;

/**
 * What a ResourceLoader hands back for a key; no member of it is called.
 */
public interface ResourceHandle {
}
