package unnamed;

/** Stands in for CameraX's FeatureGroupResolutionResult.UseCaseMissing: requirement names the use cases the feature needs. */
public final class ResolutionMissingRequirement {
    public final String requirement;
    public final Feature feature;

    public ResolutionMissingRequirement(String requirement, Feature feature) {
        this.requirement = requirement;
        this.feature = feature;
    }

    @Override
    public String toString() {
        return "UseCaseMissing(requiredUseCases=" + requirement + ", featureRequiring=" + feature + ")";
    }
}
