package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the determinate linear indicator's draw block (SpinnerAnimations.linearLoader): the track from the
 * progress to the end, the indicator from the start to the progress, then the stop indicator block.
 */
public final class LinearDraw implements Function1 {
    private final int cap;
    private final float gapSize;
    private final Function0 progress;
    private final long trackColor;
    private final long color;
    private final Function1 drawStopIndicator;

    public LinearDraw(int cap, float gapSize, Function0 progress, long trackColor, long color, Function1 drawStopIndicator) {
        this.cap = cap;
        this.gapSize = gapSize;
        this.progress = progress;
        this.trackColor = trackColor;
        this.color = color;
        this.drawStopIndicator = drawStopIndicator;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
        float fraction = ((Number) progress.invoke()).floatValue();
        SpinnerAnimations.drawTrackLine(drawScope, fraction, 1f, trackColor, height, cap);
        SpinnerAnimations.drawTrackLine(drawScope, 0f, fraction, color, height, cap);
        drawStopIndicator.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
