package unnamed;

/**
 * Stands in for Compose's CompositionContext (rememberCompositionContext): the composition a separate
 * composition, such as a dialog's, is composed under.
 */
public final class CompositionContext {
    public final Composition parent;

    public CompositionContext(Composition parent) {
        this.parent = parent;
    }
}
