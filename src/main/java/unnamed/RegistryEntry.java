package unnamed;

/**
 * The handle Registry.create returns for a value provider registered under a key (the saveable
 * state registry's entry).
 */
public interface RegistryEntry {
}
