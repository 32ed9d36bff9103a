package unnamed;

/** Stands in for CameraX's FocusMeteringAction: where to focus and meter, and for how long (ms, 0: until cancelled). */
public final class FocusRequest {
    public final java.util.List meteringPoints;
    public final long autoCancelDurationMillis;

    public FocusRequest(java.util.List meteringPoints, long autoCancelDurationMillis) {
        this.meteringPoints = meteringPoints;
        this.autoCancelDurationMillis = autoCancelDurationMillis;
    }
}
