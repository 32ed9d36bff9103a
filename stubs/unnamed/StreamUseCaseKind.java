package unnamed;

/** Stands in for CameraX's StreamUseCase of a camera stream. */
public enum StreamUseCaseKind {
    DEFAULT,
    PREVIEW,
    STILL_CAPTURE,
    VIDEO_RECORD,
    PREVIEW_VIDEO_STILL,
    VIDEO_CALL,
    CROPPED_RAW
}
