/*
 * Measures one child under the incoming constraints but keeps the incoming minimum in only one
 * axis: a vertical orientation keeps the minimum width, a horizontal one keeps the minimum height,
 * and the other minimum drops to 0. The child's measured size is then fitted back into the
 * incoming bounds. Placement is delegated to an OffsetPlacement holding this node, the chosen
 * size, the child and the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OrientationLayout extends ModifierNode2 implements DrawModifierNode {
    public Orientation orientation;
    public Function2 measurer;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth = 0;
        int minHeight = 0;

        // Example: vertical orientation with incoming minimums of 100 wide and 50 high gives the
        // child a minimum of 100 wide and 0 high. With any other orientation value, both minimums
        // stay 0.
        if (orientation == Orientation.Vertical) {
            minWidth = ConstraintsUtils.getMinWidth(constraints);
        }
        if (orientation == Orientation.Horizontal) {
            minHeight = ConstraintsUtils.getMinHeight(constraints);
        }

        Action placeable = measurable.measure(ConstraintsFactory.create(minWidth,
                                                             ConstraintsUtils.getMaxWidth(constraints),
                                                             minHeight,
                                                             ConstraintsUtils.getMaxHeight(constraints)));
        int width = RangeUtils.coerceIn(placeable.width,
                                  ConstraintsUtils.getMinWidth(constraints),
                                  ConstraintsUtils.getMaxWidth(constraints));
        int height = RangeUtils.coerceIn(placeable.height,
                                   ConstraintsUtils.getMinHeight(constraints),
                                   ConstraintsUtils.getMaxHeight(constraints));

        OffsetPlacement placement = new OffsetPlacement(this, width, placeable, height, measureScope);

        return measureScope.layout(width,
                                height,
                                EmptyMap.INSTANCE,
                                placement);
    }
}
