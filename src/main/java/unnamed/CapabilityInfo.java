package unnamed;

/**
 * The capability half of a ResultPair; no member of it is called.
 */
public interface CapabilityInfo {
}
