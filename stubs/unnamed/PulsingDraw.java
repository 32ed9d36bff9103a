package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the indeterminate circular indicator's draw block (SpinnerAnimations.spinningLoader): the track ring,
 * then the indicator arc starting at the rotation plus the head rotation and sweeping the sweep fraction of a turn.
 */
public final class PulsingDraw implements Function1 {
    private final FloatState sweep;
    private final int cap;
    private final float gapSize;
    private final float strokeWidth;
    private final FloatState rotation;
    private final FloatState headRotation;
    private final long trackColor;
    private final Stroke stroke;
    private final long color;

    public PulsingDraw(FloatState sweep, int cap, float gapSize, float strokeWidth, FloatState rotation, FloatState headRotation,
            long trackColor, Stroke stroke, long color) {
        this.sweep = sweep;
        this.cap = cap;
        this.gapSize = gapSize;
        this.strokeWidth = strokeWidth;
        this.rotation = rotation;
        this.headRotation = headRotation;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        SpinnerAnimations.drawIndicatorArc(drawScope, 0f, 360f, trackColor, stroke);
        float start = rotation.floatValue() + headRotation.floatValue();
        SpinnerAnimations.drawIndicatorArc(drawScope, start, sweep.floatValue() * 360f, color, stroke);
        return Unit.INSTANCE;
    }
}
