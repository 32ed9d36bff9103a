package unnamed;

/** Stands in for Compose's VectorPainter under the name ImagePainter: its size, mirroring and vector content. */
public final class ImagePainter {
    /** The size in pixels (a PackedSize). */
    public final SnapshotState size = new SnapshotState(new PackedSize(0L));
    public final SnapshotState autoMirror = new SnapshotState(Boolean.FALSE);
    public final Content content;

    public ImagePainter(BranchNode root) {
        this.content = new Content(root);
    }

    /** Stands in for Compose's VectorComponent: the tree, its tint, its viewport (a PackedSize) and its name. */
    public static final class Content {
        public final BranchNode root;
        public final SnapshotState tintFilter = new SnapshotState(null);
        public final SnapshotState viewportSize = new SnapshotState(new PackedSize(0L));
        public String name = "";

        public Content(BranchNode root) {
            this.root = root;
        }
    }
}
