package unnamed;

/** Stands in for Compose's VectorNode: a node of an ImageVector's tree (a Branch group or a Leaf path). */
public abstract class VectorNode {
}
