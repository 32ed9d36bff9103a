package unnamed;

/** Stands in for Compose UI's LayoutNode as an interop view's draw block reads it: the owner it is attached to. */
public final class PanelState {
    public NodeOwner owner;
}
