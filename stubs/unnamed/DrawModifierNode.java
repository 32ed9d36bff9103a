package unnamed;

/**
 * Stands in for Compose's LayoutModifierNode/DrawModifierNode interfaces under the name DrawModifierNode: a
 * modifier node that may measure its child. The stand-in never measures, so nothing calls it.
 */
public interface DrawModifierNode {
    default MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        return null;
    }
}
