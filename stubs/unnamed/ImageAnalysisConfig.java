package unnamed;

/** Stands in for CameraX's ImageAnalysisConfig: an ImageAnalysis use case's options. */
public final class ImageAnalysisConfig {
    public final OptionsSnapshot config;

    public ImageAnalysisConfig(OptionsSnapshot config) {
        this.config = config;
    }
}
