package unnamed;

/** Stands in for CameraX's Config.Option, named so in ImageAnalysisDefaults (see CameraKeyWrapper). */
public final class ConfigOption extends CameraKeyWrapper {
    public ConfigOption(String id, Class valueClass) {
        super(id, valueClass, null);
    }
}
