package unnamed;

/** Stands in for CameraX camera2-pipe's OutputStream.DynamicRangeProfile (nothing of it is read here). */
public final class OutputProfile {
}
