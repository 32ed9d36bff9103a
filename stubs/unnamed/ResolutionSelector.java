package unnamed;

/** Stands in for CameraX's ResolutionSelector, named so in ImageAnalysisDefaults (see SizeSelector). */
public final class ResolutionSelector extends SizeSelector {
    public ResolutionSelector(AspectStrategy aspectStrategy, SizeStrategy sizeStrategy) {
        super(aspectStrategy, sizeStrategy);
    }
}
