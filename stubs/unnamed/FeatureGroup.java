package unnamed;

import java.util.Set;

/** Stands in for CameraX's resolved feature group: the features a session runs with. */
public final class FeatureGroup {
    public final Set features;

    public FeatureGroup(Set features) {
        this.features = features;
    }

    @Override
    public String toString() {
        return "ResolvedFeatureGroup(features=" + features + ")";
    }
}
