package unnamed;

/** Stands in for Compose UI's NodeCoordinator.HitTestSource (the pointer-input and semantics sources of a hit test). */
public interface HitSource {
    int getKindCode();

    boolean interceptsOutside(HitCollector collector, TreeNode node);

    boolean visitsChildren(TreeNode node);

    void forwardHit(TreeNode node, long position, HitCollector collector, int type, boolean inLayer);
}
