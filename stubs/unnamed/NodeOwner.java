package unnamed;

/** Stands in for Compose UI's Owner (the view that owns a tree of layout nodes). */
public interface NodeOwner {
    /** The root of the owner's semantics tree; the stand-in's owners keep a detached, unplaced root. */
    default SemanticsNodeWrapper getRoot() {
        return new SemanticsNodeWrapper(1, new SemanticsConfigHolder(), new LayoutNodeData());
    }
}
