package unnamed;

/** Stands in for CameraX's availableCamerasLimiter (the CameraSelector the factory is given; kept only). */
public final class SelectorConfig {
}
