package unnamed;

/** Stands in for CameraX's ResolutionStrategy with no bound size and the given fallback rule (see SizeStrategy). */
public final class ResolutionStrategy extends SizeStrategy {
    public ResolutionStrategy(int fallbackRule) {
        super(null, fallbackRule);
    }
}
