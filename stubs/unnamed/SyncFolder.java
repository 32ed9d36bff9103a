package unnamed;

/** Stands in for Compose's LazyLayoutPrefetchState (the lazy layout's prefetch requests); the stand-in composes every item, so nothing is prefetched. */
public class SyncFolder {
}
