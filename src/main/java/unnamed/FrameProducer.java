/*
 * Single-method interface that produces an Object from a FrameInput and a float; the last argument
 * is a SuspendContinuation.
 */
package unnamed;

public interface FrameProducer {
    public Object produce(FrameInput input, float value, SuspendContinuation
            continuation);
}
