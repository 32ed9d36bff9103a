package unnamed;

/** Stands in for datatransport's CreationContextFactory: the context and the wall and monotonic clocks a backend is made with. */
public final class BackendConfig {
    public final Object context;
    public final Object primaryConfig;
    public final Object secondaryConfig;

    public BackendConfig(Object context, Object primaryConfig, Object secondaryConfig) {
        this.context = context;
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
    }
}
