package unnamed;

/** Stands in for Compose's background node: its colour, brush and the size it last drew at (NaN floats packed: none yet). */
public class ColorBrushNode extends ModifierNode2 implements NodeDelegate {
    public long color;
    public NodeFactory brush;
    public long lastSize;
}
