package unnamed;

/** Stands in for Compose's accessibility semantics key (a property key and its merge policy) under the name PairSpec. */
public final class PairSpec {
    public final Object key;
    public final Object mergePolicy;

    public PairSpec(Object key, Object mergePolicy) {
        this.key = key;
        this.mergePolicy = mergePolicy;
    }
}
