package unnamed;

/**
 * One of the two entries a ParamsHolder is built with; no member of it is called.
 */
public interface EntryValue {
}
