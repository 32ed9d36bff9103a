package unnamed;

/** Stands in for camera-pipe's CameraBackends shutdown hook (kept only). */
public interface Shutdown {
}
