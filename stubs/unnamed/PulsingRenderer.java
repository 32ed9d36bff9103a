package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SpinnerAnimations.spinningLoader: composes it again with the same arguments. */
public final class PulsingRenderer implements Function2 {
    private final Modifier modifier;
    private final long color;
    private final float strokeWidth;
    private final long trackColor;
    private final int cap;
    private final float gapSize;
    private final int changed;
    private final int defaults;

    public PulsingRenderer(Modifier modifier, long color, float strokeWidth, long trackColor, int cap, float gapSize, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.cap = cap;
        this.gapSize = gapSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SpinnerAnimations.spinningLoader(modifier, color, strokeWidth, trackColor, cap, gapSize, (Composer) composer,
                IntUtils.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
