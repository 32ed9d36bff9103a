package unnamed;

/** Stands in for Compose's WrappedComposition: the composition of a host view, composing into the view's tree. */
public final class HostComposition {
    public final TranslationHost owner;
    public final HostCompositionCore core;
    public final Composition composition;

    public HostComposition(TranslationHost owner, HostCompositionCore core) {
        this.owner = owner;
        this.core = core;
        this.composition = new Composition(owner.getContext());
    }

    public final void setContent(ComposableBlock content) {
        composition.setContent(content);
    }

    public final void dispose() {
        composition.dispose();
    }
}
