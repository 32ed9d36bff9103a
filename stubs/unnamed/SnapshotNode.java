package unnamed;

/** Stands in for the modifier node a SnapshotKey element creates and updates: its configuration and whether it is enabled. */
public final class SnapshotNode extends LayoutModifierNode {
    public SnapshotSpec config;
    public boolean enabled;
}
