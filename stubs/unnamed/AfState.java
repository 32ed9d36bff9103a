package unnamed;

/** Stands in for CameraX's CameraCaptureMetaData.AfState: the autofocus state of a capture. */
public enum AfState {
    UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED
}
