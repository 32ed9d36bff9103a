package unnamed;

/** Stands in for CameraX's CameraInternal as the repository releases it. */
public interface CameraInternal {
    ListenableResult release();
}
