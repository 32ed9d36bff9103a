package unnamed;

/**
 * The input a LongArgumentFunction takes beside its long; no member of it is called.
 */
public interface FunctionInput {
}
