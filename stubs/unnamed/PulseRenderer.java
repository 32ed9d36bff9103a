package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SpinnerAnimations.pulsingLoader: composes it again with the same arguments. */
public final class PulseRenderer implements Function2 {
    private final Modifier modifier;
    private final long color;
    private final long trackColor;
    private final int cap;
    private final float gapSize;
    private final int changed;

    public PulseRenderer(Modifier modifier, long color, long trackColor, int cap, float gapSize, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.cap = cap;
        this.gapSize = gapSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SpinnerAnimations.pulsingLoader(modifier, color, trackColor, cap, gapSize, (Composer) composer, IntUtils.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
