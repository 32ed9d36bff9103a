package unnamed;

/** Stands in for Compose's SplineBasedFloatDecayAnimationSpec: a fling that slows down as Android's scrollers do. */
public final class SplineDecaySpec {
    /** Android's default scroll friction (ViewConfiguration.getScrollFriction). */
    public static final float SCROLL_FRICTION = 0.015f;

    public final DecayCalculator calculator;

    public SplineDecaySpec(float density) {
        this.calculator = new DecayCalculator(SCROLL_FRICTION, density);
    }

    /** Where a fling from initialValue at initialVelocity comes to rest. */
    public float targetValue(float initialValue, float initialVelocity) {
        return initialValue + Math.signum(initialVelocity) * calculator.flingDistance(initialVelocity);
    }

    /** The fling's velocity at a play time. */
    public float velocityAt(long playTimeNanos, float initialValue, float initialVelocity) {
        return calculator.flingInfo(initialVelocity).velocityAt(playTimeNanos / 1000000L);
    }
}
