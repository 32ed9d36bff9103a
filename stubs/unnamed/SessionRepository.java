package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose foundation's ScrollingLogic: turns a delta on the scroll axis into a packed offset and back,
 * reverses it for reversed scrolling, and runs a scroll through the scroll scope (scrollScope takes the delta in
 * pixels and answers what it consumed).
 */
public final class SessionRepository {
    public final Orientation orientation;
    public final boolean reverseDirection;
    public final Function1 scrollScope;

    public SessionRepository(Orientation orientation, boolean reverseDirection, Function1 scrollScope) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.scrollScope = scrollScope;
    }

    public long toOffset(float delta) {
        return orientation == Orientation.Horizontal ? pack(delta, 0.0F) : pack(0.0F, delta);
    }

    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? Float.intBitsToFloat((int) (offset >> 32))
                : Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    public long reverse(long offset) {
        return reverseDirection ? Offset.times(-1.0F, offset) : offset;
    }

    /** Scrolls by delta through scope; source 1 is user input. Answers the consumed offset. */
    public long dispatchScroll(Function1 scope, long delta, int source) {
        float consumed = ((Number) scope.invoke(toFloat(delta))).floatValue();
        return toOffset(consumed);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
