package unnamed;

/** Stands in for CameraX camera2-pipe's CameraMetadata: what is known about one camera. */
public interface CameraSource {
}
