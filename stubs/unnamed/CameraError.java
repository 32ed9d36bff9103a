package unnamed;

/** Stands in for CameraX's CameraControl.OperationCanceledException under the name CameraError. */
public final class CameraError extends Exception {
    public CameraError(String message) {
        super(message);
    }
}
