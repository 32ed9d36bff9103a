package unnamed;

/** Stands in for CameraX's FeatureGroupResolutionResult.UnsupportedUseCase. */
public final class ResolutionUnsupportedTarget {
    public final StreamTarget target;

    public ResolutionUnsupportedTarget(StreamTarget target) {
        this.target = target;
    }
}
