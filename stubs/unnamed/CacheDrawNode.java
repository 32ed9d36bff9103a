package unnamed;

/** Stands in for Compose UI's CacheDrawModifierNode: its cache scope and the block that builds the draw. */
public class CacheDrawNode extends ModifierNode2 {
    public final CacheDrawScope scope;
    public final Object onBuildDrawCache;

    public CacheDrawNode(CacheDrawScope scope, Object onBuildDrawCache) {
        this.scope = scope;
        this.onBuildDrawCache = onBuildDrawCache;
    }
}
