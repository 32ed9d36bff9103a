package unnamed;

/** Stands in for CameraX's capture configuration a stream-update resolver is made with (not kept). */
public final class CameraConfig {
}
