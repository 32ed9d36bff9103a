package unnamed;

/**
 * The drag scope of a CoroutineRunner (Compose's DraggableState drag scope): dragBy hands the
 * pixels to the runner's delta callback. The kind byte is the one the runner builds it with (1).
 */
public final class DragScopeHandler {
    public final byte kind;
    public final CoroutineRunner owner;

    public DragScopeHandler(CoroutineRunner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void dragBy(float pixels) {
        owner.scope.invoke(pixels);
    }
}
