/*
 * Maps a double through a TransferSpace in one of two directions chosen by reverseAxis: 0 applies
 * forward and then clamps the result to [min, max]; any other value clamps the input first and
 * then applies backward.
 */
package unnamed;

public final class ScaleMapping implements DoubleTransform {
    public final byte reverseAxis;
    public final TransferSpace round;

    public ScaleMapping(TransferSpace round, byte reverseAxis) {
        this.reverseAxis = reverseAxis;
        this.round = round;
    }

    @Override
    public final double apply(double value) {
        byte reverseAxis = this.reverseAxis;
        TransferSpace round = this.round;
        switch (reverseAxis) {
            case 0:
                return MathUtil.clamp(round.forward.apply(value), round.min, round.max);
            default:
                return round.backward.apply(MathUtil.clamp(value, round.min, round.max));
        }
    }
}
