package unnamed;

/**
 * The spec a ResultFactory creates its output from; no member of it is called.
 */
public interface InputSpec {
}
