package unnamed;

/** Stands in for Compose's DrawModifierNode under the name DrawNode: a node that draws around its content. */
public interface DrawNode {
    void draw(DrawScope scope);
}
