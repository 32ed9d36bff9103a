package unnamed;

/**
 * The key a ResourceLoader loads by; no member of it is called.
 */
public interface ResourceKey {
}
