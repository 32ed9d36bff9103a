package unnamed;

/** Stands in for camera-pipe's CameraPipe.CameraInteropConfig with its shutdown hook. */
public final class InteropConfig {
    public final CameraInterop interop;
    public final ConfigHolder nested;
    public final Shutdown shutdown;

    public InteropConfig(CameraInterop interop, ConfigHolder nested, Shutdown shutdown) {
        this.interop = interop;
        this.nested = nested;
        this.shutdown = shutdown;
    }
}
