package unnamed;

/** Stands in for CameraX's feature-group use-case type; UNDEFINED is a use case feature groups do not support. */
public enum UsageType {
    UNDEFINED,
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
