/*
 * A composable lambda that holds every argument of one TransitionRenderer.render call. When
 * invoked with a composer and an Integer, it forwards the stored fields, with count given its
 * lowest bit and both ints passed through IntUtils.updateFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitionSpec implements Function2 {
    public final Modifier target;
    public final ComposableBlock origin;
    public final TextStyle enter;
    public final TextStyle exit;
    public final ComposableBlock swipe;
    public final ComposeBlock alignment;
    public final float spacing;
    public final Insets offset;
    public final EasingCurve easing;
    public final int count;
    public final int flags;

    public TransitionSpec(Modifier modifier, ComposableBlock composableBlock, TextStyle textStyle, TextStyle textStyle2, ComposableBlock composableBlock2, ComposeBlock composeBlock, float f, Insets insets, EasingCurve easingCurve, int i, int i2) {
        this.target = modifier;
        this.origin = composableBlock;
        this.enter = textStyle;
        this.exit = textStyle2;
        this.swipe = composableBlock2;
        this.alignment = composeBlock;
        this.spacing = f;
        this.offset = insets;
        this.easing = easingCurve;
        this.count = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of count is set before conversion, while flags are converted as stored.
        int updatedCount = IntUtils.updateFlags(this.count | 1);
        int updatedFlags = IntUtils.updateFlags(this.flags);
        TransitionRenderer.render(this.target, this.origin, this.enter, this.exit, this.swipe, this.alignment, this.spacing, this.offset, this.easing, composer, updatedCount, updatedFlags);
        return Unit.INSTANCE;
    }
}
