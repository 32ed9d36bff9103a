package unnamed;

/** Stands in for camera-camera2-pipe-integration's CameraPipeConfig (kept only). */
public final class PipeConfig {
}
