/*
 * A placement callback: for a given layout it turns the point (x, y) into a distance from origin's
 * left/top corner, runs the owner's measurer on that packed offset with the scope's layout
 * direction, and places origin at the resulting position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacement implements Function1 {

    public final OrientationLayout owner;
    public final int x;
    public final Action origin;
    public final int y;
    public final LayoutScope layoutScope;

    public OffsetPlacement(OrientationLayout orientationLayout, int x, Action action, int y, LayoutScope measurable) {
        this.owner = orientationLayout;
        this.x = x;
        this.origin = action;
        this.y = y;
        this.layoutScope = measurable;
    }

    /**
     * With x 30, y 10 and an origin at left 20, top 4, the packed value is (10L << 32) | 6. A
     * negative y difference is masked to 32 bits so it cannot spill into the x half.
     */
    @Override
    public final Object invoke(Object layout) {
        // Packs the two distances into one long: x in the high 32 bits, y in the low 32 bits.
        Layout.place((Layout) layout, origin, ((MeasuredOffset) owner.measurer.invoke(new PackedOffset((long) (x - origin.left) << 32 | y - origin.top & 0xffffffffL), layoutScope.getLayoutDirection())).pos);

        return Unit.INSTANCE;
    }
}
