/*
 * Builds, once at class load, a shared ProcessorOptions whose config sets surface occupancy
 * priority 2, target aspect ratio 0, a resolution selector using the HIGHEST strategy, the preview
 * flag on and SDR dynamic range.
 */
package unnamed;

public final class DefaultOptions {
   public static final ProcessorOptions defaultProcessor;

   static {
      ResolutionStrategy scheme = new ResolutionStrategy(ResolutionStrategies.HIGHEST);
      ResolutionSelector codec = new ResolutionSelector(AspectRatios.DEFAULT, scheme);
      OptionsBuilder builder = new OptionsBuilder((byte) 2);
      ConfigOption priorityKey = CameraKeys.SURFACE_OCCUPANCY_PRIORITY;
      Integer priority = 2;
      MutableConfig options = builder.mutableConfig;
      options.put(priorityKey, priority);
      options.put(CameraKeys.TARGET_ASPECT_RATIO, 0);
      options.put(CameraKeys.RESOLUTION_SELECTOR, codec);
      options.put(CameraKeys.PREVIEW_FLAG, Boolean.TRUE);
      options.put(ImageAnalysisOptions.DYNAMIC_RANGE, DynamicRange.SDR);
      // The mutable config is passed through ImmutableConfigs.copyOf before wrapping.
      defaultProcessor = new ProcessorOptions(ImmutableConfigs.copyOf(options));
   }
}
