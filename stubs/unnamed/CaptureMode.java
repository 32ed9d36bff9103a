package unnamed;

/** Stands in for CameraX's capture mode a camera control is set to (ImageCapture's CAPTURE_MODE_* value). */
public final class CaptureMode {
    public final int value;

    public CaptureMode(int value) {
        this.value = value;
    }
}
