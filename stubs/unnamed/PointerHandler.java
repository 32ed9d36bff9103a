package unnamed;

/** Stands in for the pointer-event handler a gesture handler's interop node gets (it reads the node it runs on). */
public final class PointerHandler {
    public final InteropNode node;

    public PointerHandler(InteropNode node) {
        this.node = node;
    }
}
