package unnamed;

/**
 * What a LongArgumentFunction returns; no member of it is called.
 */
public interface FunctionResult {
}
