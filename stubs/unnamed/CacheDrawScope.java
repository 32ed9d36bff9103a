package unnamed;

/** Stands in for Compose UI's CacheDrawScope: what a cached draw is built in (nothing is drawn here). */
public class CacheDrawScope {
}
