package unnamed;

/** Stands in for CameraX's CameraCaptureResult: the 3A state of the capture an image came from. */
public final class CameraCaptureResult implements Frame {
    public final CaptureState state;

    public CameraCaptureResult(CaptureState state) {
        this.state = state;
    }
}
