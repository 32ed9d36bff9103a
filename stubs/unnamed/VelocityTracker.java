package unnamed;

/** Stands in for Compose's VelocityTracker1D (GestureState keeps one; the stand-in tracks nothing). */
public class VelocityTracker {
    public final byte strategy;

    public VelocityTracker(byte strategy) {
        this.strategy = strategy;
    }
}
