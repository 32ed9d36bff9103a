package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the indeterminate linear indicator's draw block (SpinnerAnimations.pulsingLoader): the track, then
 * two lines, each from its tail fraction to its head fraction (the four staggered bars).
 */
public final class PulseDraw implements Function1 {
    private final int cap;
    private final float gapSize;
    private final FloatState firstHead;
    private final long trackColor;
    private final FloatState firstTail;
    private final long color;
    private final FloatState secondHead;
    private final FloatState secondTail;

    public PulseDraw(int cap, float gapSize, FloatState firstHead, long trackColor, FloatState firstTail, long color,
            FloatState secondHead, FloatState secondTail) {
        this.cap = cap;
        this.gapSize = gapSize;
        this.firstHead = firstHead;
        this.trackColor = trackColor;
        this.firstTail = firstTail;
        this.color = color;
        this.secondHead = secondHead;
        this.secondTail = secondTail;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
        // The whole track is drawn under both lines, and gapSize is never used, unlike Material3,
        // which leaves gapSize-wide gaps around each line.
        SpinnerAnimations.drawTrackLine(drawScope, 0f, 1f, trackColor, height, cap);
        SpinnerAnimations.drawTrackLine(drawScope, firstTail.floatValue(), firstHead.floatValue(), color, height, cap);
        SpinnerAnimations.drawTrackLine(drawScope, secondTail.floatValue(), secondHead.floatValue(), color, height, cap);
        return Unit.INSTANCE;
    }
}
