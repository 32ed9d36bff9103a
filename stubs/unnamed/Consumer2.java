package unnamed;

/**
 * Stands in for two Compose internals that share this name in the code: a scatter-set key consumer
 * (accept) and the continuation of a pending keyed wait (resume).
 */
public interface Consumer2 {
    void accept(Object key);

    void resume(Object owner, Object value);
}
