package unnamed;

/** Stands in for Compose's FlingCalculator.FlingInfo: a fling's starting velocity, distance and length (ms). */
public final class FlingInfo {
    public final float velocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float velocity, float distance, long duration) {
        this.velocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }

    /** The velocity after that many milliseconds (0 once the fling is over). */
    public float velocityAt(long millis) {
        if (duration <= 0L) return 0f;
        float fraction = (float) millis / duration;
        return Math.signum(velocity) * SplineTable.lookup(fraction).velocityCoefficient * distance / duration * 1000f;
    }
}
