package unnamed;

/** Stands in for CameraX's ResolutionStrategy fallback rules; HIGHEST (no bound size, no fallback) takes the highest resolution available. */
public final class ResolutionStrategies {
    public static final int HIGHEST = 0;

    private ResolutionStrategies() {
    }
}
