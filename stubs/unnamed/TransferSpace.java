package unnamed;

/**
 * Stands in for Compose's RGB colour space as ScaleMapping reads it: the forward (OETF) and backward (EOTF)
 * transfer functions and the component range [min, max].
 */
public class TransferSpace {
    public final DoubleTransform forward;
    public final DoubleTransform backward;
    public final float min;
    public final float max;

    public TransferSpace(DoubleTransform forward, DoubleTransform backward, float min, float max) {
        this.forward = forward;
        this.backward = backward;
        this.min = min;
        this.max = max;
    }
}
