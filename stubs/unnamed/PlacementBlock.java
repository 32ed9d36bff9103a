package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the placement blocks of layout modifiers (place the child at an offset, or keep its measured
 * size); the stand-in lays nothing out, so placing does nothing.
 */
public final class PlacementBlock implements Function1 {
    public final Action placeable;
    public final int offset;
    public final byte kind;

    public PlacementBlock(Action placeable, int offset, byte kind) {
        this.placeable = placeable;
        this.offset = offset;
        this.kind = kind;
    }

    public PlacementBlock(Action placeable, byte kind) {
        this(placeable, 0, kind);
    }

    public PlacementBlock(byte kind) {
        this(null, 0, kind);
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
