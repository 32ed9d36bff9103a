package unnamed;

/** Stands in for CameraX's capture metadata that an image carries (CameraCaptureResult is the one looked into). */
public interface Frame {
}
