package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the determinate linear indicator's default stop-indicator block (kind 3): a dot of the indicator
 * colour at the end of the track, drawn as a zero-length round-capped line of the track's height.
 */
public final class LongHolderCallback implements Function1 {
    public final long color;
    public final byte kind;

    public LongHolderCallback(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
        long end = (long) Float.floatToRawIntBits(width - height / 2f) << 32 | Float.floatToRawIntBits(height / 2f) & 0xFFFFFFFFL;
        DrawScope.drawLine(drawScope, color, end, end, height, 1, 480);
        return Unit.INSTANCE;
    }
}
