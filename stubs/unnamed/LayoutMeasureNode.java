package unnamed;

/** Stands in for Compose's LayoutNode-side node that measures with a MeasurePolicy (a NodeElementWrapper's node). */
public class LayoutMeasureNode extends ModifierNode {
    public LayoutMeasure measure;

    /** Asks for a new measure pass; the stand-in measures nothing. */
    public void invalidateMeasurement() {
    }
}
