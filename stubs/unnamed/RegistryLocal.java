package unnamed;

/** Stands in for the type of Compose's LocalSaveableStateRegistry: a composition local whose default is no registry. */
public final class RegistryLocal extends CompositionKey {
    public RegistryLocal() {
        super(null);
    }
}
