/*
 * Single-method contract mapping a long, an input and a context to a result.
 */
package unnamed;

public interface LongArgumentFunction {
    FunctionResult apply(long value, FunctionInput input, FunctionContext context);
}
