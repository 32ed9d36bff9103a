package unnamed;

/**
 * What a ResultFactory creates for an input spec; no member of it is called.
 */
public interface Output {
}
