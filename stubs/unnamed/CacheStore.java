// Stands in for the outside cache CacheHolder keeps, built from its CacheConfig; the stand-in holds no entries.
package unnamed;

public final class CacheStore {
    public final CacheConfig config;

    public CacheStore(CacheConfig config) {
        this.config = config;
    }
}
