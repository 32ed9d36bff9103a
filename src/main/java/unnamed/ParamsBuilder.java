package unnamed;

/**
 * Collects the parts of a ParamsHolder, untyped until the holder casts each to its type.
 */
public final class ParamsBuilder {
    public Object settings;
    public Object options;
    public Object firstEntry;
    public Object secondEntry;
    public Object extra;
}
