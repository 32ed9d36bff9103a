package unnamed;

import java.util.Set;

/** Stands in for CameraX's CameraInfo as the feature-group resolver uses it: lens facing and feature-combination support. */
public interface CameraDetails {
    int getLensFacing();

    boolean isFeatureGroupSupported(Set features);
}
