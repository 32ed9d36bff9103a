package unnamed;

/**
 * Stands in for Compose's FlingCalculator: how far and how long a fling at a velocity (pixels per second) runs, for
 * a friction and a screen density, on Android's scroller spline.
 */
public final class DecayCalculator {
    private static final float INFLEXION = 0.35f;
    private final float physicalCoefficient;

    public DecayCalculator(float friction, float density) {
        // Earth's gravity in inches per second squared at 160 dpi, times the density, as Android's scrollers take it.
        this.physicalCoefficient = friction * 9.80665f * 39.37f * 160f * density * 0.84f;
    }

    /** The log of the fling's deceleration at that velocity. */
    public double deceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / physicalCoefficient);
    }

    /** The fling's length in milliseconds. */
    public long flingDuration(float velocity) {
        return (long) (Math.exp(deceleration(velocity) / (DecayConstants.decelerationRate - 1.0)) * 1000.0);
    }

    /** How far the fling runs. */
    public float flingDistance(float velocity) {
        double rate = DecayConstants.decelerationRate;
        return (float) (physicalCoefficient * Math.exp(rate / (rate - 1.0) * deceleration(velocity)));
    }

    public FlingInfo flingInfo(float velocity) {
        return new FlingInfo(velocity, flingDistance(velocity), flingDuration(velocity));
    }
}
