package unnamed;

/** Stands in for CameraX's FeatureGroupResolutionResult.Supported. */
public final class ResolutionSuccess {
    public final FeatureGroup featureGroup;

    public ResolutionSuccess(FeatureGroup featureGroup) {
        this.featureGroup = featureGroup;
    }
}
