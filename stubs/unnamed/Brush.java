package unnamed;

/** Stands in for Compose's Brush under the name Brush (PaintOperation is the tree's other name for it). */
public abstract class Brush extends PaintOperation {
}
