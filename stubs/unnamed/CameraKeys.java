package unnamed;

/** Stands in for CameraX's default characteristics-key lookup. */
public final class CameraKeys {
    public static final CameraKeyWrapper defaultKeys = new CameraKeyWrapper();
}
