package unnamed;

/**
 * Stands in for Compose's VelocityTracker1D (GestureState keeps one; the stand-in tracks nothing), which the
 * gesture state's reset also reads as its TrackerFlags.
 */
public class VelocityTracker extends TrackerFlags {
    public final byte strategy;

    public VelocityTracker(byte strategy) {
        this.strategy = strategy;
    }
}
