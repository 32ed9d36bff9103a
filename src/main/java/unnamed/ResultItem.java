package unnamed;

/**
 * The item half of a ResultPair; no member of it is called.
 */
public interface ResultItem {
}
