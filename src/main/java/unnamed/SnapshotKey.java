/*
 * Modifier element that creates, and later updates, a SnapshotNode carrying a config and an
 * enabled flag.
 */
package unnamed;

final class SnapshotKey extends ModifierNode {

    public final SnapshotSpec config;
    public final boolean enabled;

    public SnapshotKey(SnapshotSpec spec, boolean enabled) {
        this.config = spec;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            SnapshotKey other = obj instanceof SnapshotKey ? (SnapshotKey) obj : null;
            // Instances are equal when config matches by equals and enabled matches. hashCode
            // combines the same two fields, so the two methods agree; config must be non-null.
            return other != null && this.config.equals(other.config) && this.enabled == other.enabled;
        }
        return true;
    }

    @Override
    public final LayoutModifierNode createNode() {
        SnapshotNode node = new SnapshotNode();
        node.config = this.config;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void updateNode(LayoutModifierNode node) {
        SnapshotNode snapshotNode = (SnapshotNode) node;
        // An existing node is reused and only its two fields are overwritten.
        snapshotNode.config = this.config;
        snapshotNode.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + (this.config.hashCode() * 31);
    }
}
