// Stands in for the settings of the outside cache CacheHolder keeps (nothing in the tree names its library): on/off and two optional parts.
package unnamed;

public final class CacheConfig {
    public final boolean enabled;
    public final Object first;
    public final Object second;

    public CacheConfig(boolean enabled, Object first, Object second) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
