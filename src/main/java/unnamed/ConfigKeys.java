/*
 * Holds one shared constant: CacheManager's defaultPolicy, exposed as defaultKeys.
 */
package unnamed;

public interface ConfigKeys {
    CacheManager defaultKeys = CacheManager.defaultPolicy;
}
