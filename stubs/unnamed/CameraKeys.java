package unnamed;

/** Stands in for CameraX's default characteristics-key lookup, and the option ids ImageAnalysisDefaults sets. */
public final class CameraKeys {
    public static final CameraKeyWrapper defaultKeys = new CameraKeyWrapper();
    public static final ConfigOption TARGET_RESOLUTION = new ConfigOption("camerax.core.imageOutput.targetResolution", android.util.Size.class);
    public static final ConfigOption BACKPRESSURE = new ConfigOption("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);
    public static final ConfigOption RESOLUTION_SELECTOR = new ConfigOption("camerax.core.imageOutput.resolutionSelector", SizeSelector.class);
    public static final ConfigOption SURFACE_OCCUPANCY_PRIORITY = new ConfigOption("camerax.core.useCase.surfaceOccupancyPriority", Integer.class);
    public static final ConfigOption TARGET_ASPECT_RATIO = new ConfigOption("camerax.core.imageOutput.targetAspectRatio", Integer.class);
    /** A boolean use-case option the preview defaults turn on; nothing in the stand-in reads it. */
    public static final ConfigOption PREVIEW_FLAG = new ConfigOption("camerax.core.preview.flag", Boolean.class);
}
