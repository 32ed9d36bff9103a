package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for a layout modifier's placement block (kind 4): places the measured child at the origin. */
public final class PlaceableLambda implements Function1 {
    public final Action placeable;
    public final byte kind;

    public PlaceableLambda(Action placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Layout.place((Layout) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
