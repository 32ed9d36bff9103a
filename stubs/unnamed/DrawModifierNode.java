package unnamed;

/**
 * Stands in for Compose's LayoutModifierNode/DrawModifierNode interfaces under the name DrawModifierNode: a
 * modifier node that may measure its child. The stand-in never measures, so nothing calls it.
 */
public interface DrawModifierNode {
    default MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        return null;
    }

    /** The intrinsic sizes: by default those of the child. */
    default int minIntrinsicWidth(MeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(MeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicWidth(MeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int maxIntrinsicHeight(MeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
