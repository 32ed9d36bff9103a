package unnamed;

/**
 * Stands in for the focus-metering control's pending result (the camera is not served): the result still
 * awaited, under its lock, and the update that publishes a change.
 */
public final class MeteringState {
    public final Object lock = new Object();
    public Object pendingResult;
    /** How many times the state was published (the stand-in has no listeners). */
    public int updates;

    public void update() {
        synchronized (lock) {
            updates++;
        }
    }
}
