package unnamed;

/** Stands in for Compose's CompositionImpl as a host view makes it (recomposer and applier). */
public final class HostCompositionCore {
    public final Recomposer recomposer;
    public final NodeApplier applier;

    public HostCompositionCore(Recomposer recomposer, NodeApplier applier) {
        this.recomposer = recomposer;
        this.applier = applier;
    }
}
