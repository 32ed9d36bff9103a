package unnamed;

/** Stands in for Compose UI's SemanticsConfiguration as the uncovered-node walk reads it: its properties and whether it merges its descendants. */
public final class LayoutNodeData {
    public final SemanticsSet props = new SemanticsSet();
    public boolean mergesDescendants;
}
