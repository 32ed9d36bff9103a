package unnamed;

/**
 * The context a LongArgumentFunction runs in; no member of it is called.
 */
public interface FunctionContext {
}
