package unnamed;

/** Stands in for CameraX camera2-pipe's capture session wrapper: unwraps to the platform session. */
public interface CaptureSessionHandle extends ResultResolver {
}
