package unnamed;

/** Stands in for Compose's LazyLayoutItemReusePolicy: which composed items a lazy layout may reuse (kept only). */
public final class FlowWrapper {
    public final SyncState factory;

    public FlowWrapper(SyncState factory) {
        this.factory = factory;
    }
}
