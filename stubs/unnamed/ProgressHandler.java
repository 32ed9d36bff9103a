package unnamed;

/** Stands in for Compose's lazy layout prefetch modifier element (recorded in the modifier chain only). */
public final class ProgressHandler extends Mod {
    public final SyncFolder prefetchState;

    public ProgressHandler(SyncFolder prefetchState) {
        super("traversablePrefetchState");
        this.prefetchState = prefetchState;
    }
}
