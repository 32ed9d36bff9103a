package unnamed;

/** Stands in for CameraX's FeatureGroupResolutionResult.Unsupported: the camera supports no combination asked for. */
public final class ResolutionUnsupported {
}
