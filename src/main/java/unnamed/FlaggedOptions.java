/*
 * Holds an options value with an on/off flag; any nonzero int passed in counts as enabled.
 */
package unnamed;

public final class FlaggedOptions {
    public final boolean enabled;
    public final Options options;

    public FlaggedOptions(int enabled, Options options) {
        this.enabled = enabled != 0;
        this.options = options;
    }
}
