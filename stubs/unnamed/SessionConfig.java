package unnamed;

import java.util.List;
import java.util.Set;

/** Stands in for CameraX's SessionConfig as the feature-group resolver reads it: its use cases and required and preferred features. */
public final class SessionConfig {
    public final List streamTargets;
    public final Set requiredFeatures;
    public final List preferredFeatures;

    public SessionConfig(List streamTargets, Set requiredFeatures, List preferredFeatures) {
        this.streamTargets = streamTargets;
        this.requiredFeatures = requiredFeatures;
        this.preferredFeatures = preferredFeatures;
    }

    @Override
    public String toString() {
        return "SessionConfig(useCases=" + streamTargets + ", requiredFeatureGroup=" + requiredFeatures
                + ", preferredFeatureGroup=" + preferredFeatures + ")";
    }
}
