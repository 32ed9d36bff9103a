/*
 * Returns 3A states fixed at construction instead of reading any capture result.
 */
package unnamed;

/** Stands in for the 3A states CameraX reads from a CameraCaptureResult. */
public final class CaptureState {
    private final AfState afState;
    private final AeState aeState;
    private final AwbState awbState;

    public CaptureState(AfState afState, AeState aeState, AwbState awbState) {
        this.afState = afState;
        this.aeState = aeState;
        this.awbState = awbState;
    }

    public AfState getAfState() {
        return afState;
    }

    public AeState getAeState() {
        return aeState;
    }

    public AwbState getAwbState() {
        return awbState;
    }
}
