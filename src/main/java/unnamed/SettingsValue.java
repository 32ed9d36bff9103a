package unnamed;

/**
 * The settings a ParamsHolder is built with; no member of it is called.
 */
public interface SettingsValue {
}
