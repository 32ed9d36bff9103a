package unnamed;

/** Stands in for CameraX's ResolutionStrategy: a bound size (null: the highest available) and a fallback rule. */
public class SizeStrategy {
    public final android.util.Size boundSize;
    public final int fallbackRule;

    public SizeStrategy(android.util.Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
