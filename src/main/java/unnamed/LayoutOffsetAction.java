/*
 * Layer block that positions and sizes an indicator from the progress of PullRefreshState, then
 * applies gesture and finishes the layer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutOffsetAction implements Function1 {
    public final PullRefreshState animState;
    public final boolean enabled;
    public final float startOffset;
    public final float scale;
    public final NodeFactory gesture;

    public LayoutOffsetAction(PullRefreshState state, boolean enabled, float startOffset, float scale, NodeFactory gesture) {
        this.animState = state;
        this.enabled = enabled;
        this.startOffset = startOffset;
        this.scale = scale;
        this.gesture = gesture;
    }

    @Override
    public final Object invoke(Object receiver) {
        LayerScope scope = (LayerScope) receiver;
        PullRefreshState state = animState;
        // The indicator is hidden (scale 0) only when progress is not above 0 and enabled is
        // false.
        int visible = !(((Number) state.progress.getValue()).floatValue() > 0.0F) && !enabled ? 0 : 1;
        // Example: progress 0.5, startOffset converting to 100 px, and the low 32 bits of
        // packedSize holding 40.0 give a translateX of 10.
        scope.translateX(((Number) state.progress.getValue()).floatValue() * scope.toPx(startOffset) - Float.intBitsToFloat((int) (scope.packedSize & 4294967295L)));
        scope.scale(visible != 0 ? scope.size.getHeight() * scale : 0.0f);
        scope.applyGesture(gesture);
        scope.finish(true);
        return Unit.INSTANCE;
    }
}
