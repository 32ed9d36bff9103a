package unnamed;

/** Stands in for CameraX's characteristics-key lookup. */
public final class CameraKeyWrapper {
}
