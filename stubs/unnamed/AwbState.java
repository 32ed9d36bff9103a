package unnamed;

/** Stands in for CameraX's CameraCaptureMetaData.AwbState: the auto-white-balance state of a capture. */
public enum AwbState {
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}
