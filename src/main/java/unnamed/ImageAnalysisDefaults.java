/*
 * Builds the default image-analysis configuration once, when the class loads. It sets a 640 by 480
 * target resolution, target rotation 1, backpressure option 0, a resolution selector using the
 * default aspect ratio with the HIGHEST strategy, and SDR dynamic range. These options are
 * inserted into one mutable config, which is passed to ImmutableConfigs.copyOf and wrapped as
 * IMAGE_ANALYSIS_CONFIG.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final ImageAnalysisConfig IMAGE_ANALYSIS_CONFIG;

    static {
        Size TARGET_RESOLUTION = new Size(640, 480);
        ResolutionStrategy resolutionStrategy = new ResolutionStrategy(ResolutionStrategies.HIGHEST);
        ResolutionSelector RESOLUTION_SELECTOR = new ResolutionSelector(AspectRatios.DEFAULT, resolutionStrategy);
        OptionsBuilder optionsBuilder = new OptionsBuilder((byte) 0);
        ConfigOption targetResolutionKey = CameraKeys.TARGET_RESOLUTION;
        MutableConfig config = optionsBuilder.mutableConfig;
        config.insertOption(targetResolutionKey, TARGET_RESOLUTION);
        config.insertOption(ImageAnalysisKeys.TARGET_ROTATION, 1);
        config.insertOption(CameraKeys.BACKPRESSURE, 0);
        config.insertOption(CameraKeys.RESOLUTION_SELECTOR, RESOLUTION_SELECTOR);
        DynamicRange SDR = DynamicRange.SDR;
        if (!SDR.equals(SDR)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        config.insertOption(ImageAnalysisOptions.DYNAMIC_RANGE, SDR);
        IMAGE_ANALYSIS_CONFIG = new ImageAnalysisConfig(ImmutableConfigs.copyOf(config));
    }
}
