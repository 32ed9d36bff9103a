/*
 * Modifier element that carries a LayoutMeasure. It creates a LayoutMeasureNode holding that
 * measure and, on update, hands over a new measure. Equality and hash follow the measure alone.
 */
package unnamed;

final class NodeElementWrapper extends NodeElement {
    public final LayoutMeasure measure;

    public NodeElementWrapper(LayoutMeasure measure) {
        this.measure = measure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NodeElementWrapper)) {
            return false;
        }
        return ((NodeElementWrapper) obj).measure.equals(this.measure);
    }

    @Override
    public final ModifierNode create() {
        LayoutMeasureNode node = new LayoutMeasureNode();
        node.measure = this.measure;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        LayoutMeasureNode node = (LayoutMeasureNode) modifierNode;
        LayoutMeasure current = node.measure;
        LayoutMeasure measure = this.measure;
        // Swaps the measure and invalidates measurement only when it changed, so an equal measure
        // causes no remeasure.
        if (!measure.equals(current)) {
            node.measure = measure;
            node.invalidateMeasurement();
        }
    }

    @Override
    public final int hashCode() {
        return this.measure.hashCode();
    }
}
