package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the placement block of a text field's horizontal scroll: it places the measured text shifted by
 * the scroller's offset (0 here: nothing scrolls).
 */
public final class ScrollPlacement implements Function1 {
    public final HorizontalScrollLayoutModifier modifier;
    public final MeasureScope scope;
    public final Action placeable;
    public final int width;

    public ScrollPlacement(HorizontalScrollLayoutModifier modifier, MeasureScope scope, Action placeable, int width) {
        this.modifier = modifier;
        this.scope = scope;
        this.placeable = placeable;
        this.width = width;
    }

    @Override
    public Object invoke(Object layout) {
        Layout.place((Layout) layout, placeable, -Math.round(modifier.scrollerPosition.offset), 0);
        return Unit.INSTANCE;
    }
}
