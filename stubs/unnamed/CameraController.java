package unnamed;

/** Stands in for CameraX's CameraController as pinch-to-zoom reads it: its bound use cases. */
public final class CameraController {
    public UseCaseGroup useCaseGroup;
}
