package unnamed;

/** Stands in for Compose's SnapshotMutationPolicy: DEFAULT is structural equality, REFERENTIAL identity. */
public final class StatePolicy {
    public static final StatePolicy DEFAULT = new StatePolicy(false);
    public static final StatePolicy STRUCTURAL = DEFAULT;
    public static final StatePolicy REFERENTIAL = new StatePolicy(true);
    private final boolean referential;

    private StatePolicy(boolean referential) {
        this.referential = referential;
    }

    /**
     * Compose policies also have merge (default null); not here.
     */
    public final boolean equivalent(Object a, Object b) {
        return referential ? a == b : (a == null ? b == null : a.equals(b));
    }
}
