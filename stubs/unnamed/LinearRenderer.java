package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of SpinnerAnimations.linearLoader: composes it again with the same arguments. */
public final class LinearRenderer implements Function2 {
    private final Function0 progress;
    private final Modifier modifier;
    private final long color;
    private final long trackColor;
    private final int cap;
    private final float gapSize;
    private final Function1 drawStopIndicator;
    private final int changed;

    public LinearRenderer(Function0 progress, Modifier modifier, long color, long trackColor, int cap, float gapSize,
            Function1 drawStopIndicator, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.cap = cap;
        this.gapSize = gapSize;
        this.drawStopIndicator = drawStopIndicator;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SpinnerAnimations.linearLoader(progress, modifier, color, trackColor, cap, gapSize, drawStopIndicator, (Composer) composer,
                IntUtils.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
