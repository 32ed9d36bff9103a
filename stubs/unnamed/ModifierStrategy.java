package unnamed;

/** Stands in for Compose's SnapshotMutationPolicy.equivalent under the name ModifierStrategy (CacheManager kind 6 is the referential policy). */
public interface ModifierStrategy {
    boolean matches(Object a, Object b);
}
