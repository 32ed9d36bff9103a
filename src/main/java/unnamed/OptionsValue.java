package unnamed;

/**
 * The options a ParamsHolder is built with; no member of it is called.
 */
public interface OptionsValue {
}
