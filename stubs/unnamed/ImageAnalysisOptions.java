package unnamed;

/** Stands in for CameraX's UseCaseConfig dynamic-range option. */
public final class ImageAnalysisOptions {
    public static final ConfigOption DYNAMIC_RANGE = new ConfigOption("camerax.core.useCase.dynamicRange", DynamicRange.class);

    private ImageAnalysisOptions() {
    }
}
