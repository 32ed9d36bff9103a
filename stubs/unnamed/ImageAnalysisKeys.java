package unnamed;

/** Stands in for CameraX's ImageOutputConfig option ids that ImageAnalysisDefaults sets. */
public final class ImageAnalysisKeys {
    public static final ConfigOption TARGET_ROTATION = new ConfigOption("camerax.core.imageOutput.targetRotation", Integer.class);

    private ImageAnalysisKeys() {
    }
}
