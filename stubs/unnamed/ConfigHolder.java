package unnamed;

/** Stands in for camera-pipe's pair of interop settings (CameraInteropConfig and its nested config). */
public final class ConfigHolder {
    public final Object first;
    public final Object second;

    public ConfigHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
