package unnamed;

/** Stands in for Compose's fling constants: the deceleration rate Android's scrollers use. */
public final class DecayConstants {
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));

    private DecayConstants() {
    }
}
