package unnamed;

/** Stands in for camera-pipe's CameraInteropConfig (kept only). */
public final class CameraInterop {
}
