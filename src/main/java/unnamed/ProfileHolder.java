package unnamed;

/**
 * The slot a render block offers to its children through a composition local: the content shown
 * over the block, which starts as the default content and goes back to it when reset.
 */
public final class ProfileHolder {
    public final ComposableBlock defaultContent;
    public final MutableStateHolder content;

    public ProfileHolder(ComposableBlock defaultContent) {
        this.defaultContent = defaultContent;
        this.content = new SnapshotState(defaultContent, StatePolicy.DEFAULT);
    }

    public final ComposableBlock getContent() {
        return (ComposableBlock) this.content.getValue();
    }

    public final void setContent(ComposableBlock block) {
        this.content.setValue(block);
    }

    public final void reset() {
        this.content.setValue(this.defaultContent);
    }

    /** The record being shown while its completion is awaited (CoroutineActions' withRecord); null otherwise. */
    public final MutableStateHolder activeRecord = new SnapshotState(null, StatePolicy.DEFAULT);
}
