package unnamed;

/** Stands in for camera-pipe-integration's CameraAppConfig module: its interop settings. */
public final class CameraComponent {
    public final ConfigHolder config;

    public CameraComponent(ConfigHolder config) {
        this.config = config;
    }
}
