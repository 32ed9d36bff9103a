package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Pointer-input blocks of a SelectionContainer: kind 3 reports to its callback whether input is by
 * touch, kind 4 runs the controller's selection gestures. The stand-in delivers no pointer events,
 * so both return at once.
 */
public final class PointerLambda implements Function2 {
    public final Object target;
    public final byte kind;

    public PointerLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pointerScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
