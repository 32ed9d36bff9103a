/*
 * Single INSTANCE owns a CacheStore built from DEFAULT, which is initialized first.
 */
package unnamed;

public final class CacheHolder {
    public static final CacheConfig DEFAULT = new CacheConfig(true, null, null);
    public static final CacheHolder INSTANCE = new CacheHolder();
    public final CacheStore cache = new CacheStore(CacheHolder.DEFAULT);
}
