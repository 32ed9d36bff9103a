package unnamed;

/** Stands in for Compose's SaveableStateHolder: content composed under a key whose saved state it keeps, and the key's release. */
public interface ScopeOwner {
    void renderContent(Object key, ComposableBlock content, Composer composer, int changed);

    void onRelease(Object key);
}
