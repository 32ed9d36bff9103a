package unnamed;

/**
 * The extra value a ParamsHolder is built with; no member of it is called.
 */
public interface ExtraValue {
}
