/*
 * No-argument function whose variant chooses one of three actions on the target. Variant 0 sets a
 * boolean state to false and returns Unit. Variant 1 reports whether a transition has fully
 * reached PostExit. Any other variant reports whether an animated node is scaled above 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressFlagCheck extends Lambda implements Function0 {
    public final byte variant;
    public final Object target;

    public ProgressFlagCheck(Object obj, byte b) {
        super(0);
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Object obj = this.target;
        boolean z = false;
        switch (b) {
            case 0:
                ((MutableStateHolder) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                TransitionSpec2 transitionSpec2 = (TransitionSpec2) obj;
                // True only when both the current and the target state are PostExit; a transition
                // still heading there yields false.
                if (transitionSpec2.currentState() == ExitPhase.PostExit && transitionSpec2.targetState.getValue() == ExitPhase.PostExit) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // The comparison is strict, so a scale of exactly 1.0 gives false.
                if (((AnimatedNode) obj).animation.value().transform.scale > 1.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
